package com.talrolin.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class StartAppTest extends AppTestBase {

    @Test
    public void firstStartEndsOnTheProtocolScreen() throws Exception {
        Activity screen = StartApp.startFromLauncher(app);
        assertEquals("ProtocolActivity", screen.getClass().getSimpleName());
        assertTrue(StartApp.describe(screen).contains(app.getString(R.string.app_name)));
    }
}
