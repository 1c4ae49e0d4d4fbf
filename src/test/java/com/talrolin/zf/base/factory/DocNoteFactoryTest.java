package com.talrolin.zf.base.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.doc.note.DocNote1XianChangActivity;
import com.talrolin.zf.doc.note.DocNote2XunWenActivity;
import com.talrolin.zf.doc.note.DocNote3ChaFengActivity;
import com.talrolin.zf.doc.note.DocNote4TaoLunActivity;
import com.talrolin.zf.doc.note.DocNote5ShenBianActivity;
import com.talrolin.zf.doc.note.DocNote6TingZhengActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class DocNoteFactoryTest {

    @Test
    public void everyNoteTypeOpensItsScreen() {
        List<Class<?>> screens = Arrays.asList(DocNote1XianChangActivity.class, DocNote2XunWenActivity.class,
                DocNote3ChaFengActivity.class, DocNote4TaoLunActivity.class, DocNote5ShenBianActivity.class,
                DocNote6TingZhengActivity.class);
        List<FilterData> types = DocFactory.getNoteData();
        for (int i = 0; i < types.size(); i++) {
            assertEquals(screens.get(i), DocNoteFactory.getIntent(types.get(i).id));
        }
        assertNull(DocNoteFactory.getIntent(7));
    }
}
