/*
 * Response parser for RxHttp that unwraps a JSON envelope of code, msg and data and hands back
 * only data. A missing data field is turned into a ParseException that carries the server code.
 */
package com.talrolin.zf.base.model.extra;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

/**
 * 通用响应解析
 */
public class MoaResponse<T> extends TypeParser<T> {
    protected MoaResponse(){};
    public MoaResponse(Type type){super(type);}
    public int code;
    public String msg;
    public T data;
    /**
     * 解析返回数据并判定
     * @param response 服务器返回数据
     * @return 解析后的模型
     * @throws IOException 错误信息
     */
    @Override
    public T onParse(@NonNull Response response) throws IOException {
        // The body is converted into a new MoaResponse using the type arguments held by the
        // parser, so code, msg and data are read from that new object, not from this parser
        // instance.
        MoaResponse<T> data = Converter.convertTo(response, MoaResponse.class,types);
        T t =  data.data;
        if(t==null){
            // A code of 0 with no data gets a fixed "no related data found" message; any other
            // code passes the server's msg through, and either way the code travels as a string.
            if(data.code==0){
                throw new ParseException(String.valueOf(data.code), "没有查询到关联数据", response);
            }
            throw new ParseException(String.valueOf(data.code), data.msg, response);
        }
        return t;
    }
}
