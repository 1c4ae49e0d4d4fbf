/*
 * Nine strings that pair plain and fa_ versions of result and type with a document name and dates.
 */
package com.talrolin.zf.base.model.build;

public class DocItem180
{
    public String doc_name;
    public String doc_date;
    public String type_result;
    public String result;
    public String fa_result;
    public String type;
    public String fa_type;
    public String type_name;
    public String date;
}
