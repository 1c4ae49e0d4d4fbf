package com.talrolin.zf.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the data jobs: home tabs, row buttons, dialogs. */
public abstract class DataJobsBase extends AppTestBase {

    /** Signs in, opens HomeActivity and taps tile `tile` on tab `tab` (R.id.home_enforce / home_my). */
    protected void tapHome(int tab, int tile) {
        login();
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(tab).performClick();
        // Gives the tab's views a size before the tile is clicked.
        layout(home.getWindow().getDecorView());
        click(home, tile);
    }

    /** The screen the app opened last, kept by its controller (for onNewIntent, as singleTask delivers it). */
    protected <T extends Activity> ActivityController<T> nextKept(Class<T> screen) {
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The controller is kept so a later intent can reach the same instance through deliver.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return c;
    }

    /** Delivers the intent the app started last to the kept singleTask screen. */
    protected <T extends Activity> T deliver(ActivityController<T> c) {
        Intent intent = nextIntent();
        assertEquals(c.get().getClass().getName(), intent.getComponent().getClassName());
        // Pause, then newIntent, then resume: the order a running singleTask activity goes through
        // when started again.
        c.pause().newIntent(intent).resume();
        settle();
        return c.get();
    }

    /** The user comes back to `screen` (what was on top of it has finished): pause and resume it. */
    protected static <T extends Activity> T back(T screen) {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        // Only pause and resume run, not stop and start, so only onPause/onResume work is
        // exercised.
        ins.callActivityOnPause(screen);
        ins.callActivityOnResume(screen);
        settle();
        return screen;
    }

    /** Taps the screen's own view `id`, not a list row's view of the same id (LawIndex's choice button). */
    protected static void clickOwn(Activity activity, int id) {
        View view = own(activity.getWindow().getDecorView(), id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** The screen's own text view `id` (not a list row's). */
    protected static TextView own(Activity activity, int id) {
        return (TextView) own(activity.getWindow().getDecorView(), id);
    }

    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // RecyclerView children are skipped, so a row's view with the same id is never returned.
        // The first match found depth-first wins.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void layout(View root) {
        // 1080 wide and up to 4000 tall, so enough rows are laid out for
        // findViewHolderForAdapterPosition to find them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 4000);
        settle();
    }

    protected static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.data_list);
        // Laid out on every call, so rows added since the last call are bound.
        layout(list);
        return list;
    }

    /** Number of data rows (the adapter's data, without empty view and footer). */
    protected static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.data_list);
        // Counts the adapter's data, so rows that are not laid out count too.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Text of view `id` in data row `position`. */
    protected static String rowText(Activity activity, int position, int id) {
        RecyclerView list = list(activity);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for such a position.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps button `id` in data row `position`. */
    protected static void clickInRow(Activity activity, int position, int id) {
        RecyclerView list = list(activity);
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** Taps view `id` of the dialog shown last (JConfirmDialog: R.id.j_dialog_confirm). */
    protected static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
    }

    /** Types `text` into the add dialog (dialog_add_info) shown last and confirms it. */
    protected static void addDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_add_text)).setText(text);
        // Goes through clickDialog so the confirm is settled as well.
        clickDialog(R.id.dialog_add_confirm);
    }
}
