/*
 * Ten public string fields, including the paired check/law_check and punish/law_punish values,
 * held without methods or checks.
 */
package com.talrolin.zf.base.model.build;

public class DocItem120
{
    public String check;
    public String law_check;
    public String date;
    public String summary;
    public String process;
    public String file;
    public String punish;
    public String law_punish;
    public String notify1;
    public String notify2;
}
