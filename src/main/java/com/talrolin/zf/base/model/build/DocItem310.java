/*
 * Plain holder of name, phone, date and result strings.
 */
package com.talrolin.zf.base.model.build;

public class DocItem310
{
    public String name;
    public String phone;
    public String date;
    public String result;
}
