/*
 * Holds an app update notice: a message, a numeric version code and a version string.
 */
package com.talrolin.zf.base.model.extra;

/**
 * 软件更新类
 */
public class AppUpdate {
    public String msg;
    public int version_code;
    public String version;
}
