/*
 * Checks the document-hint screen. Picking a type in the filter list loads that type's hint into
 * the text field, and saving empty text is refused with a toast. A saved hint comes back after
 * switching types away and back, and unsaved text survives leaving the screen and returning.
 */
package com.talrolin.zf.data.hint.doc;

import static org.junit.Assert.assertEquals;

import com.talrolin.zf.R;
import com.talrolin.zf.data.DataJobsBase;

import org.junit.Test;

public class HintDocJobsTest extends DataJobsBase {

    @Test
    public void aDocumentTypesHintIsShownAndSaved() {
        tapHome(R.id.home_my, R.id.zf_doc_hint);
        HintDocActivity hints = next(HintDocActivity.class);
        clickRow(hints.findViewById(R.id.filter_list), 0);      // 行政处罚决定书
        assertEquals("写明违法事实、证据、处罚依据和处罚内容，并告知复议与诉讼的途径和期限。", own(hints, R.id.text).getText().toString());

        clickRow(hints.findViewById(R.id.filter_list), 1);      // 责令改正通知书, no hint yet
        click(hints, R.id.submit);
        assertEquals("请输入文书提示内容", toast());
        own(hints, R.id.text).setText("写明责令改正的期限。");
        click(hints, R.id.submit);
        assertEquals("制作提示已保存", toast());

        // Switching to row 0 and back to row 1 reloads the hint, so the text checked next must
        // come from the save, not from what was left in the field.
        clickRow(hints.findViewById(R.id.filter_list), 0);
        clickRow(hints.findViewById(R.id.filter_list), 1);
        assertEquals("写明责令改正的期限。", own(hints, R.id.text).getText().toString());

        own(hints, R.id.text).setText("写明责令改正的期限和逾期后果。");     // not saved yet
        back(hints);                                                        // the user steps away and returns
        assertEquals("写明责令改正的期限和逾期后果。", own(hints, R.id.text).getText().toString());
    }
}
