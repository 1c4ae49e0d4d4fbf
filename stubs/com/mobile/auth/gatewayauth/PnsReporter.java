/*
 * Stand-in for Aliyun phone-number one-key login (com.mobile.auth.gatewayauth), not served by Maven Central or any
 * registry here: a plain stand-in, not a rebuild, with only the members option/auth/LoginActivity calls. There is no
 * carrier SDK, so the one-key environment is always reported as unavailable.
 */
package com.mobile.auth.gatewayauth;

/** 日志开关 */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
