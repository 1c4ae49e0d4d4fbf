package com.talrolin.zf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (see README): launches the manifest's launcher activity against the stand-in server, follows
 * the screens it opens as the system would, and prints the screen it reaches with its visible texts.
 * Not a test of its own (surefire's default patterns leave it out); SignInJobsTest's first-start test runs the same path.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println(describe(startFromLauncher(app)));
    }

    /** The screen the app shows after its start. */
    public static Activity startFromLauncher(MyApp app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Follows at most 5 screens, so screens that keep opening each other still end. The loop
        // stops early once a screen opens nothing further.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Each intent is launched as received, so extras set by the previous screen reach the
            // next.
            screen = launch(type, intent);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return screen;
    }

    static String describe(Activity screen) {
        StringBuilder out = new StringBuilder("screen: " + screen.getClass().getSimpleName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view is skipped along with all its children, so the output only lists
        // what a user sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
