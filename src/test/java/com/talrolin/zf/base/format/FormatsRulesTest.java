/*
 * Pins the exact text DocOfficerFormat and DocFileFormat build. Officers become numbered lines of
 * name and number joined by newlines, and a file becomes five labelled lines in a fixed order. An
 * empty list or a null gives an empty string.
 */
package com.talrolin.zf.base.format;

import static org.junit.Assert.assertEquals;

import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.base.model.DocOfficer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormatsRulesTest {

    @Test
    public void officersAreNumberedAndFilesListTheirFields() {
        assertEquals("1、张明 33010019001\n2、李华 33010019002", DocOfficerFormat.getText(
                List.of(new DocOfficer(1, "张明", "33010019001"), new DocOfficer(2, "李华", "33010019002"))));
        // Neither an empty list nor null leaves a stray separator or throws.
        assertEquals("", DocOfficerFormat.getText(List.of()));
        assertEquals("", DocOfficerFormat.getText(null));
        DocFile f = new DocFile();
        f.provider = "陈建国";
        f.upload_date = "2024年06月01日";
        f.address = "门店";
        f.info = "购货单";
        f.updated_at = "2024-06-01 10:00:00";
        assertEquals("证据提供：陈建国\n提供时间：2024年06月01日\n收集地点：门店\n证据内容：购货单\n更新时间：2024-06-01 10:00:00",
                DocFileFormat.getText(f));
        assertEquals("", DocFileFormat.getText(null));
    }
}
