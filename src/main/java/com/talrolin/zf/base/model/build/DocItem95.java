/*
 * Eleven strings, grouped under the w_, z_, s_ and j_ prefixes plus text, start, end and address,
 * with no behavior.
 */
package com.talrolin.zf.base.model.build;

public class DocItem95
{
    public String w_name;
    public String z_name;
    public String z_address;
    public String s_name;
    public String s_person;
    public String j_name;
    public String j_address;
    public String text;
    public String start;
    public String end;
    public String address;
}
