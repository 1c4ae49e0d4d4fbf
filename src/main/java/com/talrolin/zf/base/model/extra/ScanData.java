/*
 * Scan result that holds a code, a numeric id and a string key. Every constructor sets key2 to "".
 */
package com.talrolin.zf.base.model.extra;

/**
 * 扫码数值
 */
public class ScanData {
    public int code;
    public String key;
    public int id;
    public String key2;
    public ScanData(String key){
        this.code=0;
        this.id=0;
        this.key=key;
        this.key2="";
    }
    public ScanData(int code,int id){
        this.code=code;
        this.id=id;
        // The key mirrors the id as text, so ScanData(1, 42) gives the key "42".
        this.key=String.valueOf(id);
        this.key2="";
    }
    /**
     * In this form the id stays 0, and the key holds the raw scanned string.
     */
    public ScanData(int code,String key){
        this.code=code;
        this.id=0;
        this.key=key;
        this.key2="";
    }
}
