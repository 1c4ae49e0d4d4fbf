/*
 * Checks two refusals on a person litigant. Deleting one tied to a case shows the server's message
 * and keeps the show screen open. A card photo that yields no recognised data shows a toast and
 * leaves the name on the edit form unchanged.
 */
package com.talrolin.zf.data.litigant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.data.DataJobsBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import rxhttp.RxHttp;

public class LitigantRulesTest extends DataJobsBase {

    @Test
    public void anUnreadCardAndALitigantOfACaseAreRefusedWithTheServersWord() throws Exception {
        login();
        Litigant l = LitigantJobsTest.store(0, "有案当事人");
        // Making a case through the document-create endpoint ties the litigant to it, which is
        // what the delete must refuse.
        RxHttp.postForm(Url.DOC_CREATE).add("doc_case", 1).add("litigant_id", l.id).add("officer[0]", 1)
                .asResponse(DocArchives.class).blockingFirst();
        LitigantShowActivity show = launch(LitigantShowActivity.class,
                new Intent(app, LitigantShowActivity.class).putExtra("id", l.id));
        click(show, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("该当事人已关联案件，不能删除", toast());
        assertFalse(show.isFinishing());

        click(show, R.id.edit);
        LitigantEditPersonActivity edit = next(LitigantEditPersonActivity.class);
        click(edit, R.id.photo);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.j_dialog_list), 1);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        // Here only the Android Q path of an empty temp file is set, and Url.BASE is not
        // redirected, so no canned recognition answer is supplied.
        media.setAndroidQToPath(File.createTempFile("card", ".jpg").getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        settle();
        assertEquals("未识别到证件信息", toast());
        assertEquals("有案当事人", text(edit, R.id.person_name));
    }
}
