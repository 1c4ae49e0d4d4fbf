/*
 * Three plain strings, notify, check and punish, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem20
{
    public String notify;
    public String check;
    public String punish;
}
