/*
 * Nine public strings for a contact, a deadline, checks, two methods, a date and law_punish, with
 * no behavior.
 */
package com.talrolin.zf.base.model.build;

public class DocItem140
{
    public String name;
    public String phone;
    public String deadline;
    public String check;
    public String law_check;
    public String method;
    public String method2;
    public String date;
    public String law_punish;
}
