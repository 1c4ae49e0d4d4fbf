/*
 * Wraps a single summary string, which is null until assigned.
 */
package com.talrolin.zf.base.model.build;

public class DocItem30
{
    public String summary;
}
