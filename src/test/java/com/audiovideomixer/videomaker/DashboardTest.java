/*
 * Every test builds a fresh dashboard and drives it with AppTestBase's helpers, reading started
 * intents from Robolectric's queues. The routing check is one private method run under the default
 * and the land configurations, so both bindings of the dashboard are covered. The rate-us tests
 * open a new dialog by back press before each action and read the intent that action starts.
 */
package com.audiovideomixer.videomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.widget.RatingBar;

import app.databinding2.DemoListBinding;
import com.example.videoeditor.activites.MuteVideoActivity;
import com.example.videoeditor.activites.ResizVideoActivity;
import com.example.videoeditor.activites.SlomoVideoAcivity;
import com.example.videoeditor.activites.TimeLapsVideoActivity;
import com.example.videoeditor.activites.VideoToAudioActivity;
import com.example.videoeditor.activites.VideoToGifActivity;
import com.example.videoeditor.activites.VideoToImages;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityDrawText;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityFormatChange;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityMerge;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityRotate;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityWaterMark;
import com.example.videoeditor.slideshow.activites.EditedPhotos;
import com.example.videoeditor.ui.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The dashboard: routing of picked videos, the helper buttons over the ad cycle, the rate-us dialog. */
public class DashboardTest extends AppTestBase {

    /**
     * setup() runs the activity through create, start and resume, so the views and the binding
     * exist on return.
     */
    private DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private void routesPickedVideos() throws Exception {
        // The three arrays are parallel: index i pairs a button, the request code its picker must
        // use and the tool it must open, e.g. index 4 is resizeVideo_demo, code 9,
        // ResizVideoActivity.
        int[] buttons = {R.id.splitParts_demo, R.id.muteVideo_demo, R.id.videoToGif_demo, R.id.videoToImages_demo,
                R.id.resizeVideo_demo, R.id.videoTimeLaps_demo, R.id.videoSolomo_demo};
        int[] codes = {1, 3, 5, 6, 9, 10, 11};
        Class<?>[] tools = {VideoToAudioActivity.class, MuteVideoActivity.class, VideoToGifActivity.class,
                VideoToImages.class, ResizVideoActivity.class, TimeLapsVideoActivity.class, SlomoVideoAcivity.class};
        // clip.mp4 is not created here; only its path reaches the assertions.
        File video = new File(media, "clip.mp4");
        DashboardActivity dashboard = dashboard();
        for (int i = 0; i < buttons.length; i++) {
            press(dashboard, buttons[i]);
            // nextPicker skips started intents until one with ACTION_PICK or ACTION_GET_CONTENT,
            // so other intents the press started don't fail the check.
            Intent picker = nextPicker(dashboard);
            assertEquals("video/*", picker.getType());
            assertEquals(codes[i], shadowOf(dashboard).getNextStartedActivityForResult().requestCode);
            // A cancelled pick must start no activity with a component; nextStarted returning null
            // means the queue holds none.
            shadowOf(dashboard).receiveResult(picker, Activity.RESULT_CANCELED, null);
            assertNull(nextStarted(dashboard));

            press(dashboard, buttons[i]);
            // pick answers the latest picker with a file: URI of the video, and the tool must get
            // the same path back in INTENT_EXTRA.
            pick(dashboard, video);
            Intent tool = nextStarted(dashboard);
            assertEquals(tools[i].getName(), tool.getComponent().getClassName());
            assertEquals(video.getPath(), tool.getStringExtra("INTENT_EXTRA"));
        }
    }

    @Test
    public void pickerButtonsRouteThePickedVideoToTheirTool() throws Exception {
        routesPickedVideos();
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeDashboardRoutesTheSame() throws Exception {
        // Under the land qualifier the inflated root carries the layout-land tag, so the mapper
        // builds DemoListBinding.
        assertEquals(DemoListBinding.class, dashboard().binding.getClass());
        routesPickedVideos();
    }

    @Test
    public void helperButtonsOpenTheirScreenOnEveryPressOfTheAdCycle() {
        int[] buttons = {R.id.changeFormat_demo, R.id.addImagesToVideo_demo, R.id.mergeAudeoToVideo_demo,
                R.id.rotate_video_demo, R.id.drawText_demo, R.id.slideShow_demo};
        Class<?>[] screens = {HelpingActivityFormatChange.class, HelpingActivityWaterMark.class,
                HelpingActivityMerge.class, HelpingActivityRotate.class, HelpingActivityDrawText.class, EditedPhotos.class};
        DashboardActivity dashboard = dashboard();
        for (int i = 0; i < buttons.length; i++) {
            // Each of eight presses in a row must open the screen at once; the press number in the
            // message shows which one did not.
            for (int press = 0; press < 8; press++) {
                press(dashboard, buttons[i]);
                assertEquals("press " + press, screens[i].getName(), nextStarted(dashboard).getComponent().getClassName());
            }
        }
    }

    @Test
    public void asksForStoragePermissionWithoutIt() {
        DashboardActivity dashboard = dashboard();
        // No permission is granted in this test, so creating the dashboard must request write
        // storage access with request code 13.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions);
        assertEquals(13, shadowOf(dashboard).getLastRequestedPermission().requestCode);
    }

    private Dialog rateUs(DashboardActivity dashboard) {
        // A back press is what shows the rate-us dialog; the latest dialog is taken as that one.
        dashboard.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertMail(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Video Maker", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateUsSendsMailForLowRatingOrFeedback() {
        DashboardActivity dashboard = dashboard();
        ((RatingBar) rateUs(dashboard).findViewById(R.id.ratingBar)).setRating(2);
        // Setting the rating alone starts the mail chooser, with no submit button pressed.
        assertMail(shadowOf(dashboard).getNextStartedActivity());
        // A fresh back press opens the dialog again before the feedback row is clicked.
        rateUs(dashboard).findViewById(R.id.ll_feedback).performClick();
        assertMail(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void rateUsOpensStoreListingForHighRatingOrRateButtonAndWebWithoutStore() {
        DashboardActivity dashboard = dashboard();
        String id = "details?id=" + dashboard.getPackageName();
        ((RatingBar) rateUs(dashboard).findViewById(R.id.ratingBar)).setRating(4);
        // A rating of 4 opens the store's market: link to this package.
        assertEquals("market://" + id, shadowOf(dashboard).getNextStartedActivity().getDataString());

        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market: link fails and the only handler left is the browser component registered below
        // for http, which the rate button must fall back to.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        rateUs(dashboard).findViewById(R.id.ll_rate_us).performClick();
        assertEquals("http://play.google.com/store/apps/" + id, shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsCancelClosesTheApp() {
        DashboardActivity dashboard = dashboard();
        rateUs(dashboard).findViewById(R.id.ll_cancel).performClick();
        // Cancel must finish the dashboard itself, not just the dialog.
        assertTrue(dashboard.isFinishing());
    }
}
