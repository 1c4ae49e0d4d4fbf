package com.talrolin.zf.doc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.model.DocItems;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import rxhttp.RxHttp;

/** Cases made as DocCreateActivity posts them, and the answers the system gives a screen (date picker, dialogs). */
public abstract class DocTestBase extends AppTestBase {

    /** A case of the seed's litigant with officers 1 and 2, posted as DocCreateActivity does. */
    protected static int newCase() {
        // Posts directly, skipping the screens: case kind 1, litigant 1, officers 1 and 2, the
        // same choices `DocJobsTest` makes by hand. Returns the server's id for the new case.
        return RxHttp.postForm(Url.DOC_CREATE).add("doc_case", 1).add("litigant_id", 1)
                .add("officer[0]", 1).add("officer[1]", 2).asResponse(DocArchives.class).blockingFirst().id;
    }

    /** The screen the app opened last, kept as a controller so the test can bring it back (onResume). */
    protected <T extends Activity> ActivityController<T> nextScreen(Class<T> screen) {
        Intent intent = nextIntent();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        // `setup()` runs create, start and resume, so the screen has loaded before the test
        // touches it.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return c;
    }

    /** Back to a screen after the one it opened has finished. */
    protected static <T extends Activity> T back(ActivityController<T> screen) {
        // A pause followed by a resume replays `onResume`. Screens that re-read shared state there
        // then show what the finished screen left.
        screen.pause().resume();
        settle();
        return screen.get();
    }

    protected static List<DocItems> items(int docId) {
        // Every document saved for the case, read straight from the server rather than from a
        // screen.
        return RxHttp.postForm(Url.DOC_ITEM_INDEX).add("doc_id", docId).asResponseList(DocItems.class).blockingFirst();
    }

    protected static Intent docIntent(Class<?> screen, int docId) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra("doc_id", docId);
    }

    /** Answers the DatePicker the screen opened, as DatePickerActivity's setResult(222, data) would. */
    protected void pickDate(Activity screen, String key, String value) {
        // Takes the last intent the screen started for a result. This must follow the click that
        // opened the picker, or there is nothing to answer.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, DatePicker.RESULT_CODE, new Intent().putExtra(key, value));
        settle();
    }

    /** Taps row `position` of the latest JListDialog. */
    protected static void pickInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.j_dialog_list), position);
    }

    protected static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    protected static String shown(View view) {
        // Only for `TextView`s; any other view fails with `ClassCastException`.
        return ((TextView) view).getText().toString();
    }
}
