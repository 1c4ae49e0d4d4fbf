/*
 * Renders an officer list as numbered lines, each holding the officer's name and zf_id separated
 * by a space.
 */
package com.talrolin.zf.base.format;

import com.talrolin.zf.base.model.DocOfficer;

import java.util.List;

public class DocOfficerFormat {
    public static String getText(List<DocOfficer> docOfficers) {
        if (docOfficers == null) return "";
        StringBuilder sb = new StringBuilder();
        int i = 1;
        for (DocOfficer docOfficer : docOfficers) {
            sb.append(i++)
                    .append("、")
                    .append(docOfficer.name)
                    .append(" ")
                    .append(docOfficer.zf_id)
                    .append("\n");
        }
        // trim drops the newline after the last line, so two officers give "1、A x\n2、B y"; an
        // empty list gives an empty string.
        return sb.toString().trim();
    }
}
