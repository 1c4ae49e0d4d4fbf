/*
 * Formats one evidence file record as labelled lines for display; a null record gives an empty
 * string, and any null field prints as the text null.
 */
package com.talrolin.zf.base.format;

import com.talrolin.zf.base.model.DocFile;

public class DocFileFormat {
    public static String getText(DocFile docFile) {
        if (docFile == null) return "";
        return "证据提供：" + docFile.provider
                + "\n提供时间：" + docFile.upload_date
                + "\n收集地点：" + docFile.address
                + "\n证据内容：" + docFile.info
                + "\n更新时间：" + docFile.updated_at;
    }
}
