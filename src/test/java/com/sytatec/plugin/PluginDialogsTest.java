/*
 * Drives three plugin components under Robolectric the way a screen would: the date picker
 * activity, the list dialog and the confirm dialog. For the picker, DatePicker is started from a
 * host activity, and the requested DatePickerActivity is built with that same intent. The test
 * sets its widgets, confirms, and hands the picker's result back to the host, which records it.
 * The dialog tests fetch the shown AlertDialog through ShadowDialog and click its views directly.
 */
package com.sytatec.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.sytatec.plugin.jpicker.DatePicker;
import com.sytatec.plugin.jpicker.DatePickerActivity;
import com.talrolin.zf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginDialogsTest {

    /** An activity that opens the picker, as the app's screens do. */
    public static class Host extends androidx.appcompat.app.AppCompatActivity {
        /**
         * Hold the last result code and intent the host received, for the assertions.
         */
        int resultCode;
        Intent data;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so AppCompat views inflate with the app
            // theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** Picks with the picker screen the way a user would; the host receives the result. */
    private Host pick(int type, int[] day, int[] endDay, int hour, int minute) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new DatePicker(host).setPickType(type).show();
        // The picker is built from the exact intent DatePicker started, so any extras set by
        // setPickType reach it.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        // Months in the day arrays are 1-based and updateDate takes 0-based months, so {2026, 3,
        // 5} sets 5 March.
        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, request).setup().get();
        ((android.widget.DatePicker) picker.findViewById(R.id.j_picker_date)).updateDate(day[0], day[1] - 1, day[2]);
        // An end day is given only for the range pick.
        if (endDay != null) {
            ((android.widget.DatePicker) picker.findViewById(R.id.j_picker_end)).updateDate(endDay[0], endDay[1] - 1, endDay[2]);
        }
        TimePicker time = picker.findViewById(R.id.j_picker_time);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        picker.findViewById(R.id.j_picker_confirm).performClick();
        // Confirming must finish the picker.
        assertTrue(picker.isFinishing());
        // The two activities are built separately, so the picker's result code and intent are
        // passed to the host's onActivityResult by hand.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 222 is the result code the picker returns on confirm.
        assertEquals(222, host.resultCode);
        return host;
    }

    @Test
    public void datePickerHandsBackDayDateTimeAndRange() {
        // Type 1 returns the day at 00:00:00 and ignores the 9:30 time; type 2 returns date and
        // time as text without seconds.
        Host day = pick(1, new int[]{2026, 3, 5}, null, 9, 30);
        assertEquals("2026-03-05 00:00:00", day.data.getStringExtra("date_start"));

        Host dateTime = pick(2, new int[]{2026, 3, 5}, null, 9, 30);
        assertEquals("2026-03-05 09:30", dateTime.data.getStringExtra("date_text"));

        // a range picked backwards still runs from the first to the last second
        Host range = pick(0, new int[]{2026, 3, 9}, new int[]{2026, 3, 1}, 0, 0);
        assertEquals("2026-03-01 00:00:00", range.data.getStringExtra("date_start"));
        assertEquals("2026-03-09 23:59:59", range.data.getStringExtra("date_end"));
    }

    @Test
    public void listDialogHandsBackTheTappedIndexAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<Integer> tapped = new ArrayList<>();
        JListDialog dialog = new JListDialog(host);
        dialog.setData(Arrays.asList(new JDialogItem("一"), new JDialogItem("二"), new JDialogItem("三")));
        dialog.onItemClick(tapped::add);
        dialog.show();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = shown.findViewById(R.id.j_dialog_list);
        // Measuring and laying out the list creates its view holders, and idling the main looper
        // runs pending posts, so the holder for position 2 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Indexes are 0-based: the third item gives 2, and only one callback is expected.
        assertEquals(Arrays.asList(2), tapped);
        assertFalse(shown.isShowing());
    }

    @Test
    public void confirmDialogButtonsReachTheirListenerMethods() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<String> calls = new ArrayList<>();
        OnButtonClickListener listener = new OnButtonClickListener() {
            @Override
            public void closeClick() {
                calls.add("close");
            }

            @Override
            public void confirmClick() {
                calls.add("confirm");
            }
        };
        // Each button gets a fresh dialog, close first and then confirm, so the order in calls can
        // be checked afterwards.
        for (int button : new int[]{R.id.j_dialog_close, R.id.j_dialog_confirm}) {
            JConfirmDialog dialog = new JConfirmDialog(host);
            dialog.setTitle("确认删除该文书吗？");
            dialog.onButtonClick(listener);
            dialog.show();
            AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            shown.findViewById(button).performClick();
            // Both buttons must dismiss the dialog as well as reach the listener.
            assertFalse(shown.isShowing());
        }
        assertEquals(Arrays.asList("close", "confirm"), calls);
    }
}
