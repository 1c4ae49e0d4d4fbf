/*
 * Collects integer result codes: authentication codes in the 1000s plus the HTTP 401 value, and
 * API codes from 10100 upward.
 */
package com.talrolin.zf.base.factory;

import java.net.HttpURLConnection;

public class ErrorCode {

    /**
     * 认证
     */
    public static int AUTH_EXPIRED = HttpURLConnection.HTTP_UNAUTHORIZED; //认证过期或失效

    /**
     * AUTH_EXPIRED above takes the standard HTTP 401 value from HttpURLConnection, while the other
     * authentication codes are plain numbers.
     */
    public static int AUTH_FORBID = 1003; //用户无权限

    public static int AUTH_REPEAT = 1001; //重复登陆

    public static int AUTH_FAIL = 1004; //认证失败

    public static int AUTH_LIMIT = 1005; //无权限

    /**
     * API
     */
    public static int ERROR_PARAM_MISS = 10100; //参数缺失

    public static int ERROR_PARAM_EXCEPTION = 10101; //参数异常

    public static int ERROR_FILE_EXCEPTION = 10102; //文件异常

    public static int ERROR_API_WAIT = 10103; //待处理

    public static int ERROR_API_EXCEPTION = 10104; //接口异常

    public static int ERROR_API_TIME_OUT = 10105; //接口超时

    public static int ERROR_API_FORBID = 10106; //服务已停用

    /**
     * Stands apart at 10110, separate from the 10100 to 10106 run above.
     */
    public static int ERROR_ORDER_BUILD_FAIL = 10110;

}
