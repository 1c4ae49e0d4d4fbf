/*
 * Maps a note type number to the activity class that edits it.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.doc.note.DocNote1XianChangActivity;
import com.talrolin.zf.doc.note.DocNote2XunWenActivity;
import com.talrolin.zf.doc.note.DocNote3ChaFengActivity;
import com.talrolin.zf.doc.note.DocNote4TaoLunActivity;
import com.talrolin.zf.doc.note.DocNote5ShenBianActivity;
import com.talrolin.zf.doc.note.DocNote6TingZhengActivity;

/**
 * 笔录类型对应的编辑页面
 */
public class DocNoteFactory {

    /**
     * Returns a Class, not an Intent. Types 1 to 6 each map to one activity, for example 2 gives
     * DocNote2XunWenActivity. Any other number returns null, which callers must check before
     * building an Intent.
     */
    public static Class<?> getIntent(int noteType) {
        switch (noteType) {
            case 1:
                return DocNote1XianChangActivity.class;
            case 2:
                return DocNote2XunWenActivity.class;
            case 3:
                return DocNote3ChaFengActivity.class;
            case 4:
                return DocNote4TaoLunActivity.class;
            case 5:
                return DocNote5ShenBianActivity.class;
            case 6:
                return DocNote6TingZhengActivity.class;
        }

        return null;
    }
}
