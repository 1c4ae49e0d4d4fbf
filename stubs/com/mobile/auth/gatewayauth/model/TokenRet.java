/*
 * Stand-in for Aliyun phone-number one-key login (com.mobile.auth.gatewayauth), not served by Maven Central or any
 * registry here: a plain stand-in, not a rebuild, with only the members option/auth/LoginActivity calls. There is no
 * carrier SDK, so the one-key environment is always reported as unavailable.
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/** 结果：code（600000 取得 token，600024 环境可用，其他为失败）、token */
public class TokenRet {
    private String code;
    private String token;

    public TokenRet(String code, String token) {
        this.code = code;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
