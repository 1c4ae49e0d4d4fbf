package com.talrolin.zf.doc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.home.HomeListFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import rxhttp.RxHttp;

/** Steps the case jobs share: a case made through the server, reached from HomeActivity by taps. */
public abstract class CaseJobsBase extends AppTestBase {

    /** A new case of the seed's officer (with 李华) against the seed's litigant, made as DocCreateActivity posts it. */
    protected static int newCase(String url) {
        // Officers are sent as indexed form keys, officer[0] and officer[1].
        return RxHttp.postForm(url).add("doc_case", 0).add("litigant_id", 1).add("officer[0]", 1)
                .add("officer[1]", 2).asResponse(DocArchives.class).blockingFirst().id;
    }

    /** Home -> list tab -> the case's row; returns the screen it opens, kept resumable. */
    protected <T extends Activity> ActivityController<T> openFromList(int docId, Class<T> screen) {
        HomeActivity home = launch(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.home_tab)).setSelectedItemId(R.id.home_list);
        HomeListFragment list = fragment(home, HomeListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.data_list);
        // The list loads asynchronously; waiting for the case's row keeps the search below from
        // running past the end.
        await(() -> ((com.talrolin.zf.base.adapter.DocListAdapter) rows.getAdapter()).getData().stream()
                .anyMatch(a -> a.id == docId));
        List<DocArchives> data = ((com.talrolin.zf.base.adapter.DocListAdapter) rows.getAdapter()).getData();
        int row = 0;
        while (data.get(row).id != docId) row++;
        clickRow(rows, row);
        // Built from the intent the row tap started, so the caller can later drive pause and
        // resume.
        return resumable(screen, nextIntent());
    }

    protected static <T extends Activity> ActivityController<T> resumable(Class<T> screen, Intent intent) {
        assertNotNull("no screen was opened", intent);
        // setup() takes the screen through create, start and resume before the requests settle.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return c;
    }

    /** The user comes back to the screen (onPause/onResume as when the screen above it closes). */
    protected static void comeBack(ActivityController<?> c) {
        // Pausing then resuming reruns onResume, where screens pick up what the closed screen left
        // behind.
        c.pause().resume();
        settle();
    }

    /** Taps a tab of the TabLayout `tab` and lets the pager build its page. */
    protected static <F extends Fragment> F tab(FragmentActivity activity, int index, Class<F> page) {
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(index).select();
        // the tap's smooth scroll does not settle under Robolectric: end it where it goes
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.view)).setCurrentItem(index, false);
        // Without the jump, the pager would stay on the old page under Robolectric and the
        // fragment looked up could be missing.
        return fragment(activity, page);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> page) {
        // Laying out first lets the pager attach its pages; the first fragment of the class wins,
        // and none found fails the test.
        layout(activity);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080×1920 screen, so the layout does not depend on the test device's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        settle();
    }

    /** Taps view `id` inside row `position` of a list. */
    protected static void clickInRow(RecyclerView list, int position, int id) {
        // Up to 4000 pixels tall, so enough rows are bound; a position laid out beyond that has no
        // holder and the tap throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** In the opened LitigantChoiceActivity, taps the litigant called `name`. */
    protected void pickLitigant(String name) {
        RecyclerView rows = next(com.talrolin.zf.data.litigant.LitigantChoiceActivity.class).findViewById(R.id.data_list);
        // Waits for the list's first load, or the name search would index an empty list.
        await(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        int row = 0;
        while (!((com.talrolin.zf.base.model.Litigant) data.get(row)).name.equals(name)) row++;
        clickRow(rows, row);
    }

    /** Taps row `position` of the JListDialog on screen. */
    protected static void dialogRow(int position) {
        clickRow(dialog().findViewById(R.id.j_dialog_list), position);
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    protected static void confirm() {
        dialog().findViewById(R.id.j_dialog_confirm).performClick();
        settle();
    }

    /** Answers the PictureSelector the activity opened (PictureConfig.CHOOSE_REQUEST) with `file`, as the gallery would. */
    protected void pick(Activity activity, File file) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Takes the picker's intent off the started list, so a later nextIntent() does not return
        // it.
        nextIntent();
        LocalMedia media = new LocalMedia();
        // Both paths point at the file, so either one the screen reads finds it.
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        settle();
    }

    /** Answers the DatePicker (result 222) with one extra, e.g. date_start / date_text. */
    protected void pickDate(Activity activity, String key, String value) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        nextIntent();
        // 222 is the result code the date screen is answered with here.
        shadowOf(activity).receiveResult(asked, 222, new Intent().putExtra(key, value));
    }

    protected static File file(String name, byte[] bytes) throws Exception {
        // A fixed name in the temp folder overwrites a file of that name from an earlier call.
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** The start of the PDF PrintDocActivity downloaded (the newest in the cache folder) and handed to PrintManager. */
    protected static String printedPdf(Activity print) throws Exception {
        File newest = null;
        // The newest is the largest file name in string order, not the one with the latest file
        // time.
        for (File f : print.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".pdf"))) {
            if (newest == null || f.getName().compareTo(newest.getName()) > 0) newest = f;
        }
        // ISO-8859-1 maps each byte to one char, so the 4 chars are the first 4 bytes, "%PDF" for
        // a PDF.
        return new String(Files.readAllBytes(newest.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).substring(0, 4);
    }
}
