/*
 * Drives the supervise-check category screens from the home tile through a full round: it checks
 * the seed list, adds a category through the input dialog, opens the seed category's item dialog,
 * adds and deletes an item in the new category's edit screen, then deletes the category. Row
 * counts are taken before and after each change, so the test holds for any number of seed
 * categories as long as row 0 is the one asserted.
 */
package com.talrolin.zf.data.hint.check;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.R;
import com.talrolin.zf.data.DataJobsBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HintSuperviseJobsTest extends DataJobsBase {

    @Test
    public void categoriesAreAddedShownGivenItemsAndDeleted() {
        tapHome(R.id.home_my, R.id.zf_supervise);
        HintSuperviseListActivity list = next(HintSuperviseListActivity.class);
        assertEquals("农资经营门店检查", rowText(list, 0, R.id.name));
        assertEquals(View.GONE, list(list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.choice).getVisibility());
        // The seed count: the new category is expected at index before, appended at the end, and
        // the final delete must bring the count back to it.
        int before = rows(list);

        click(list, R.id.hint_add);
        addDialog("");                                           // an empty name is ignored
        assertEquals(before, rows(list));
        click(list, R.id.hint_add);
        addDialog("饲料门店检查");
        assertEquals(before + 1, rows(list));
        assertEquals("饲料门店检查", rowText(list, before, R.id.name));

        clickInRow(list, 0, R.id.show);                          // the seed category's items
        Dialog items = ShadowDialog.getLatestDialog();
        RecyclerView itemList = items.findViewById(R.id.j_dialog_list);
        layout(itemList);
        assertEquals(3, itemList.getAdapter().getItemCount());
        items.dismiss();

        clickInRow(list, before, R.id.edit);
        HintSuperviseEditActivity edit = next(HintSuperviseEditActivity.class);
        // A freshly added category starts with no items.
        assertEquals(0, rows(edit));
        click(edit, R.id.addItem);
        addDialog("饲料标签是否规范");
        // Items are shown numbered, so the first item reads with a "1、" prefix.
        assertEquals("1、饲料标签是否规范", rowText(edit, 0, R.id.name));
        clickInRow(edit, 0, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("检查项目已删除", toast());
        assertEquals(0, rows(edit));

        back(list);
        clickInRow(list, before, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("检查类别已删除", toast());
        assertEquals(before, rows(list));
    }
}
