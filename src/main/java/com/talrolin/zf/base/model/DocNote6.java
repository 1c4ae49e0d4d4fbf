/*
 * Plain holder of public string fields with no constructor logic or methods; every field,
 * including start and end, stays null until a caller assigns it.
 */
package com.talrolin.zf.base.model;

public class DocNote6
{
    public String address;
    public String start;
    public String end;
    // 注册单位
    public String z_name;
    public String z_address;
    // 被申请方
    public String s_name;
    public String s_id;
    public String s_card;
    public String s_person;
    public String s_phone;
    public String s_address;
    // 申请人
    public String w_name;
    public String w_id;
    public String w_card;
    public String w_phone;
    public String w_address;
    // 其他说明
    public String other;

}
