/*
 * Adds, edits and deletes a common phrase for a note type that starts with none, after checking
 * the first seeded phrase of the default type.
 */
package com.talrolin.zf.data.hint.note;

import static org.junit.Assert.assertEquals;

import com.talrolin.zf.R;
import com.talrolin.zf.data.DataJobsBase;

import org.junit.Test;

public class HintNoteJobsTest extends DataJobsBase {

    @Test
    public void notePhrasesAreAddedEditedAndDeletedPerNoteType() {
        tapHome(R.id.home_my, R.id.zf_note_hint);
        HintNoteActivity notes = next(HintNoteActivity.class);
        assertEquals("执法人员出示执法证件，表明身份。", rowText(notes, 0, R.id.text));   // type 1
        // Row 4 of the filter list has no seeded phrases, so the round starts from an empty list.
        clickRow(notes.findViewById(R.id.filter_list), 4);     // 陈诉申辩笔录
        assertEquals(0, rows(notes));

        click(notes, R.id.hint_add);
        addDialog("当事人对违法事实有无异议？");
        assertEquals("当事人对违法事实有无异议？", rowText(notes, 0, R.id.text));
        // Edit opens the same input dialog as add, and its text replaces the row in place.
        clickInRow(notes, 0, R.id.edit);
        addDialog("当事人对认定的违法事实有无异议？");
        assertEquals("当事人对认定的违法事实有无异议？", rowText(notes, 0, R.id.text));
        clickInRow(notes, 0, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("常用语已删除", toast());
        assertEquals(0, rows(notes));
    }
}
