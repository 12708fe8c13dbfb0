/*
 * Checks the splash screen started from the app's launcher intent. On a first run it shows the
 * terms and waits for Agree, which opens the dashboard and finishes. Once the user has agreed, a
 * later launch hides the button and shows progress until the dashboard starts.
 */
package com.audiovideomixer.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.videoeditor.ui.DashboardActivity;
import com.example.videoeditor.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    /**
     * Resolves the launch intent through the package manager, so the activity tested is the one
     * the manifest marks as launcher.
     */
    private Activity launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Test
    public void firstRunShowsTermsAndAgreeOpensDashboard() throws Exception {
        Activity splash = launchApp();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(((TextView) splash.findViewById(R.id.termTv_id)).getText().toString().contains("TERMS AND PRIVACY-POLICY"));
        // Nothing may start before Agree is pressed.
        assertNull(nextStarted(splash));

        press(splash, R.id.agreeBtn_id);
        assertEquals(DashboardActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunCountsProgressThenOpensDashboard() throws Exception {
        // Agreeing on a first launch is what makes the next launch a later run, so this press must
        // come before the relaunch.
        press(launchApp(), R.id.agreeBtn_id);
        Activity splash = launchApp();
        assertEquals(View.GONE, splash.findViewById(R.id.agreeBtn_id).getVisibility());
        assertTrue(splash.findViewById(R.id.progressBar).isShown());

        // The progress runs on a timer thread, which starts the dashboard and then finishes.
        Intent next = null;
        // Polls for at most ten seconds, sleeping 50 ms and idling the main looper on each pass so
        // work posted from the timer thread runs. The first started intent is kept, and the loop
        // also waits for the splash to be finishing.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((next == null || !splash.isFinishing()) && System.currentTimeMillis() < deadline) {
            next = next != null ? next : nextStarted(splash);
            Thread.sleep(50);
            idle();
        }
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The counter text must read 48% at the point the dashboard was started.
        assertEquals("48%", ((TextView) splash.findViewById(R.id.textView)).getText().toString());
        assertTrue(splash.isFinishing());
    }
}
