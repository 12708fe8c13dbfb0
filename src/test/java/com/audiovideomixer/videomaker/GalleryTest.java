/*
 * Drives the gallery screen under Robolectric. Each test creates files in the app's output
 * folders, then opens the gallery from the dashboard's slideshow button, then checks what the tabs
 * list and what tapping, playing and deleting start. Tabs are reached through the activity's
 * viewPager and adapter.fragments. Each list is measured and laid out by hand so that its rows
 * exist as children to click. The delete test passes the slideshow's result back to the gallery to
 * see the grid reload.
 */
package com.audiovideomixer.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.videoeditor.slideshow.activites.EditedPhotos;
import com.example.videoeditor.slideshow.activites.PlayVideo;
import com.example.videoeditor.slideshow.activites.SlideShowActivity;
import com.example.videoeditor.ui.DashboardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.storage.StoragePaths;
import app.ui.adapter.MediaPagerAdapter;

/** The gallery: the MP3 list, the grids per output folder, the slideshow, playing and deleting. */
public class GalleryTest extends AppTestBase {

    /**
     * Builds a dashboard through its full lifecycle, presses the slideshow button and launches the
     * activity that press started, typed as EditedPhotos. Each call gives a new gallery, so tests
     * create their files before calling it.
     */
    private EditedPhotos gallery() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        press(dashboard, R.id.slideShow_demo);
        return launch(nextStarted(dashboard));
    }

    /**
     * Creates the folder with its parents and an empty file in it. The results of mkdirs and
     * createNewFile are ignored, so an existing folder or file is reused instead of failing.
     */
    private static File file(String dir, String name) throws Exception {
        new File(dir).mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    /** Shows the gallery tab and returns its list. */
    private static RecyclerView tab(EditedPhotos gallery, int index, int listId) {
        // Idling after the page change lets the pager create the fragment's view before
        // findViewById is called on it.
        gallery.viewPager.setCurrentItem(index);
        idle();
        RecyclerView list = gallery.adapter.fragments.get(index).getView().findViewById(listId);
        // A RecyclerView with no size binds no rows, so getChildAt would return null; an exact
        // 480x800 gives room for the cells the tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** Taps a cell of a grid tab. */
    private static EditedPhotos tap(EditedPhotos gallery, int index, int cell) {
        // cell indexes the laid-out children; the slideshow test expects cell 1 to report POSITION
        // 1.
        tab(gallery, index, R.id.rvPhotos).getChildAt(cell).performClick();
        return gallery;
    }

    @Test
    public void audioListOpensTheTappedFileThroughTheFileProvider() throws Exception {
        // The one file in the VideoToMp3 folder, which the first tab must list as its only item.
        File mp3 = file(StoragePaths.videoToMp3Dir, "clip.mp4.mp3");
        EditedPhotos gallery = gallery();
        TabLayout tabs = gallery.findViewById(R.id.tablayout);
        // Eleven tabs are expected. The tests below address them by index: 2 for muted videos, 6
        // for compressed and 8 for slow motion, matching the folders they fill.
        assertEquals(11, tabs.getTabCount());
        assertEquals("Video To Mp3", tabs.getTabAt(0).getText());
        assertEquals("Text on Video", tabs.getTabAt(10).getText());

        RecyclerView list = tab(gallery, 0, R.id.recyclerView_id);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.audiovideomixer.videomaker.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith(mp3.getName()));
    }

    @Test
    public void missingFolderShowsNoFilesAndUnlistableOneAnEmptyGrid() throws Exception {
        // With its folder absent, tab 2 must toast No Files.
        tab(gallery(), 2, R.id.rvPhotos);
        assertEquals("No Files", ShadowToast.getTextOfLatestToast());
        // A file where the folder should be exists but can't be listed.
        file(new File(StoragePaths.compressVideoDir).getParent(), "CompressVideo");
        // In Java, listFiles on a plain file returns null, and tab 6 must still come out as a grid
        // with zero items.
        assertEquals(0, tab(gallery(), 6, R.id.rvPhotos).getAdapter().getItemCount());
    }

    @Test
    public void gridTapOpensSlideShowAtThatFileWithPlay() throws Exception {
        // Two files in the mute folder give two grid cells and two slideshow pages.
        File a = file(StoragePaths.muteVideoDir, "a.mp4");
        File b = file(StoragePaths.muteVideoDir, "b.mp4");
        // Tapping cell 1 of tab 2 must start SlideShowActivity with the tapped index as POSITION,
        // and the pager must open on that page.
        Intent intent = nextStarted(tap(gallery(), 2, 1));
        assertEquals(SlideShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("POSITION", -1));

        SlideShowActivity slideShow = launch(intent);
        ViewPager pager = slideShow.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // With two pages, both are children of the pager, so each play button is clicked once. The
        // set of VIDEO_URI extras must equal both paths in any order.
        Set<String> played = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).findViewById(R.id.ivPlay_id).performClick();
            Intent play = nextStarted(slideShow);
            assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());
            played.add(play.getStringExtra("VIDEO_URI"));
            // Each PlayVideo is launched with the path it was given.
            launch(play);
        }
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath())), played);

        // Going back with nothing deleted must finish with code 123 and FILE_DELETED false. The
        // default of true makes a missing extra fail the check.
        slideShow.onBackPressed();
        assertTrue(slideShow.isFinishing());
        assertEquals(123, shadowOf(slideShow).getResultCode());
        assertFalse(shadowOf(slideShow).getResultIntent().getBooleanExtra("FILE_DELETED", true));
    }

    /** The page the slideshow built last. */
    private static View page(SlideShowActivity slideShow) {
        // The cast is needed because currentView is a field of MediaPagerAdapter, not of the
        // PagerAdapter that getAdapter returns.
        return ((MediaPagerAdapter) slideShow.viewPager.getAdapter()).currentView;
    }

    private static void delete(View page) {
        // Child 1 of the fab group is the toggle that opens the menu, and child 0 holds the items,
        // the first of which must read Delete. Idling afterwards lets posted work run before the
        // caller checks.
        ViewGroup fab = page.findViewById(R.id.btnFab_id);
        fab.getChildAt(1).performClick();
        ViewGroup items = (ViewGroup) fab.getChildAt(0);
        Button delete = (Button) items.getChildAt(0);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        idle();
    }

    @Test
    public void deleteRemovesFileAndPageAndLastDeleteReloadsTheGrid() throws Exception {
        // Two slow-motion files; tab 8 lists them, and cell 0 is tapped.
        File a = file(StoragePaths.slomoVideoDir, "a.mp4");
        File b = file(StoragePaths.slomoVideoDir, "b.mp4");
        EditedPhotos gallery = tap(gallery(), 8, 0);
        // The grid is kept from before the slideshow so its item count can be compared with the
        // one after the result.
        RecyclerView grid = gallery.adapter.fragments.get(8).getView().findViewById(R.id.rvPhotos);
        Intent intent = nextStarted(gallery);
        SlideShowActivity slideShow = launch(intent);

        // After the first delete, one file is left on disk, a Media Deleted toast shows, the pager
        // drops to one page and the slideshow stays open.
        delete(page(slideShow));
        assertEquals(1, new File(StoragePaths.slomoVideoDir).listFiles().length);
        assertEquals("Media Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, slideShow.viewPager.getAdapter().getCount());
        assertFalse(slideShow.isFinishing());

        // The second delete empties the folder, so the slideshow finishes itself with code 123 and
        // FILE_DELETED true.
        delete(page(slideShow));
        assertFalse(a.exists() || b.exists());
        assertTrue(slideShow.isFinishing());
        assertEquals(123, shadowOf(slideShow).getResultCode());
        Intent result = shadowOf(slideShow).getResultIntent();
        assertTrue(result.getBooleanExtra("FILE_DELETED", false));

        // The grid still counts both files until the result arrives. receiveResult hands the
        // gallery the slideshow's intent and result, and tab 8's grid, looked up again, must then
        // be empty.
        assertEquals(2, grid.getAdapter().getItemCount());
        shadowOf(gallery).receiveResult(intent, 123, result);
        assertEquals(0, ((RecyclerView) gallery.adapter.fragments.get(8).getView().findViewById(R.id.rvPhotos))
                .getAdapter().getItemCount());
    }
}
