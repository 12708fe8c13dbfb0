/*
 * Tests the editing tools end to end. Each test feeds generated media through the dashboard or a
 * helper screen, presses the tool screen's convert button and waits for ffmpeg. It then probes the
 * output in the tool's folder for codec, size, duration or pixel colour. runFromDashboard covers
 * tools the dashboard opens directly, while helper plus runTool covers those needing options or a
 * second file first. Outputs are found by folder, so only() needs exactly one file there.
 */
package com.audiovideomixer.videomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.example.videoeditor.ui.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.status.ProcessStatus;
import com.example.videoeditor.livedata.FfmpegLiveData;

import app.storage.StoragePaths;

/** Each tool, from its button through the screens the app joins to its output file. */
public class ToolsTest extends AppTestBase {

    /** Picks the video from the dashboard button and presses the tool screen's button. */
    private Activity runFromDashboard(int button, File video) throws Exception {
        // The dashboard button leads to a picker, the picked file makes the dashboard start the
        // tool screen, and convert runs ffmpeg. awaitFfmpeg waits for it before the caller looks
        // at outputs.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        press(dashboard, button);
        pick(dashboard, video);
        Activity tool = launch(nextStarted(dashboard));
        press(tool, R.id.convert_id);
        awaitFfmpeg();
        return tool;
    }

    /** Opens a helper screen from the dashboard. */
    private Activity helper(int button) throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        press(dashboard, button);
        return launch(nextStarted(dashboard));
    }

    /** Takes the helper's tool screen and presses its button. */
    private Activity runTool(Activity helper) throws Exception {
        // The helper must already have started the tool screen, which happens once its required
        // picks are made.
        Activity tool = launch(nextStarted(helper));
        press(tool, R.id.convert_id);
        awaitFfmpeg();
        return tool;
    }

    private static File only(String dir) {
        File[] files = new File(dir).listFiles();
        // The listing is the failure message, so an extra output shows its file names.
        assertEquals(Arrays.toString(files), 1, files.length);
        return files[0];
    }

    private static double duration(File file) throws Exception {
        String probe = probe(file);
        // Takes the text after the first duration= up to the newline; for example,
        // duration=2.000000 gives 2.0. The 9 skips the nine characters of duration=.
        return Double.parseDouble(probe.substring(probe.indexOf("duration=") + 9).split("\n")[0]);
    }

    @Test
    public void videoToMp3WritesAudioOnlyOnceUnderTheAppFolder() throws Exception {
        // A one-second 320x240 test pattern with a sine tone gives the input both a video and an
        // audio stream.
        Activity tool = runFromDashboard(R.id.splitParts_demo, make("clip.mp4", "-f", "lavfi", "-i",
                "testsrc=s=320x240:r=5:d=1", "-f", "lavfi", "-i", "sine=d=1", "-pix_fmt", "yuv420p"));
        // The output path is fixed: Movie Editor/VideoToMp3 on external storage, with .mp3
        // appended to the input name.
        File mp3 = new File(Environment.getExternalStorageDirectory(), "Movie Editor/VideoToMp3/clip.mp4.mp3");
        String probe = probe(mp3);
        assertTrue(probe, probe.contains("codec_name=mp3") && probe.contains("format_name=mp3"));
        assertFalse(probe, probe.contains("codec_type=video"));

        // A second convert must leave the existing mp3 as it is, with the same modification time.
        long modified = mp3.lastModified();
        press(tool, R.id.convert_id);
        awaitFfmpeg();
        assertEquals(modified, mp3.lastModified());
    }

    @Test
    public void muteDropsAudioAndSecondRunWritesAnotherFile() throws Exception {
        File clip = make("clip.mp4", "-f", "lavfi", "-i", "testsrc=s=320x240:r=5:d=1", "-f", "lavfi", "-i", "sine=d=1",
                "-pix_fmt", "yuv420p");
        Activity tool = runFromDashboard(R.id.muteVideo_demo, clip);
        String probe = probe(only(StoragePaths.muteVideoDir));
        assertTrue(probe, probe.contains("codec_type=video"));
        assertFalse(probe, probe.contains("codec_type=audio"));

        // Unlike the mp3 tool, a second mute run must add a second file beside the first.
        press(tool, R.id.convert_id);
        awaitFfmpeg();
        assertEquals(2, new File(StoragePaths.muteVideoDir).list().length);
    }

    @Test
    public void videoToGifWritesGif() throws Exception {
        // The space in the input name is dropped from the output, so my clip.mp4 becomes
        // myclip.mp4.gif.
        runFromDashboard(R.id.videoToGif_demo, video("my clip.mp4", 1));
        String probe = probe(new File(StoragePaths.gifVideosDir, "myclip.mp4.gif"));
        assertTrue(probe, probe.contains("codec_name=gif") && probe.contains("format_name=gif"));
    }

    @Test
    public void videoToImagesWritesJpegFramesOfFirstFourSeconds() throws Exception {
        // A six-second input must give 20 frames, which over the first four seconds is five per
        // second.
        runFromDashboard(R.id.videoToImages_demo, video("clip.mp4", 6));
        String[] frames = new File(StoragePaths.videoToImagesDir).list();
        // The order of list() is not defined, so the names are sorted before the first one is
        // checked.
        Arrays.sort(frames);
        assertEquals(20, frames.length);
        assertEquals("VideoToImages-001.jpg", frames[0]);
        assertTrue(probe(new File(StoragePaths.videoToImagesDir, frames[0])).contains("codec_name=mjpeg"));
    }

    @Test
    public void compressResizesTo480x320() throws Exception {
        runFromDashboard(R.id.resizeVideo_demo, video("clip.mp4", 1));
        String probe = probe(only(StoragePaths.compressVideoDir));
        // Width and height are expected on consecutive lines of the probe text, so one contains
        // check covers both.
        assertTrue(probe, probe.contains("width=480\nheight=320"));
    }

    @Test
    public void timeLapseHalvesAndSlowMotionQuadruplesDuration() throws Exception {
        runFromDashboard(R.id.videoTimeLaps_demo, video("clip.mp4", 4));
        // With a tolerance of 0.5 s, four seconds in must come out near 2, and one second in near
        // 4.
        assertEquals(2.0, duration(only(StoragePaths.timeLapseVideoDir)), 0.5);
        runFromDashboard(R.id.videoSolomo_demo, video("clip.mp4", 1));
        assertEquals(4.0, duration(only(StoragePaths.slomoVideoDir)), 0.5);
    }

    @Test
    public void changeFormatButtonsGiveTheirContainersAndShowThePath() throws Exception {
        // Buttons and formats are paired by index. mp4 is checked as mov,mp4, the name ffmpeg
        // gives that demuxer family.
        int[] buttons = {R.id.convertMp4, R.id.convertAvi, R.id.convertFlv};
        String[] formats = {"mp4", "avi", "flv"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh helper serves each format. Outputs pile up in changeFormatDir, so filtering
            // by extension keeps earlier formats' files out of the count.
            Activity helper = helper(R.id.changeFormat_demo);
            press(helper, buttons[i]);
            pick(helper, video("clip.mp4", 1));
            Activity tool = runTool(helper);
            String format = formats[i];
            File[] outputs = new File(StoragePaths.changeFormatDir).listFiles((dir, name) -> name.endsWith("." + format));
            assertEquals(formats[i], 1, outputs.length);
            assertTrue(probe(outputs[0]), probe(outputs[0]).contains("format_name=" + (i == 0 ? "mov,mp4" : formats[i])));
            // The tool must toast the output's path and then finish.
            assertEquals(outputs[0].getPath(), ShadowToast.getTextOfLatestToast());
            assertTrue(tool.isFinishing());
        }
    }

    @Test
    public void rotateButtonsTurnAndFlipTheVideo() throws Exception {
        // A red square in the top left corner of a blue 320x240 video; after each turn it must be
        // in the corner that the button's rotation gives, in a 240x320 video. The same video is
        // turned each time.
        int[][] corners = {{230, 10}, {10, 310}, {230, 310}, {10, 10}};
        // corners[i] is the x,y sampled for buttons[i] in the 240x320 output. Clockwise moves the
        // red square to the top right (230,10) and counter to the bottom left (10,310); the flip
        // variants move it to the bottom right and top left.
        int[] buttons = {R.id.clockwise_id, R.id.counter_id, R.id.clockFlip_id, R.id.counterFlip_id};
        File clip = make("clip.mp4", "-f", "lavfi", "-i", "color=c=blue:s=320x240:r=5:d=1",
                "-vf", "drawbox=x=0:y=0:w=40:h=40:color=red:t=fill", "-pix_fmt", "yuv420p");
        for (int i = 0; i < buttons.length; i++) {
            Activity helper = helper(R.id.rotate_video_demo);
            press(helper, buttons[i]);
            pick(helper, clip);
            runTool(helper);
            File output = only(StoragePaths.rotateVideoDir);
            assertTrue(probe(output).contains("width=240\nheight=320"));
            // The frame at 0.5 s is sampled. Red above 200 and blue below 60 means the square is
            // there, not the blue background.
            int[] rgb = pixel(output, 0.5, corners[i][0], corners[i][1]);
            assertTrue("button " + i + ": " + Arrays.toString(rgb), rgb[0] > 200 && rgb[2] < 60);
            // Deleting each output keeps only() valid for the next turn.
            output.delete();
        }
    }

    @Test
    public void waterMarkLaysTheImageOverTheVideoAgainWithAnotherImage() throws Exception {
        // The 1000x1600 size lets the overlay offsets place the 32x32 image inside the frame.
        File clip = make("clip.mp4", "-f", "lavfi", "-i", "color=c=blue:s=1000x1600:r=5:d=1", "-pix_fmt", "yuv420p");
        File image = make("mark.png", "-f", "lavfi", "-i", "color=c=red:s=32x32", "-frames:v", "1");
        Activity helper = helper(R.id.addImagesToVideo_demo);
        // An image picked before any video opens no tool screen.
        press(helper, R.id.audioPickerBtn);
        pick(helper, image);
        assertNull(nextStarted(helper));
        // The order the tool needs is video first, then image.
        press(helper, R.id.videoPickerWaterBtn_id);
        pick(helper, clip);
        press(helper, R.id.audioPickerBtn);
        pick(helper, image);
        runTool(helper);
        // overlay=x=main_w-overlay_w-920:y=main_h-overlay_h-1500 puts the image at 48,68.
        int[] rgb = pixel(only(StoragePaths.waterMarkVideoDir), 0.5, 60, 80);
        // 60,80 lies inside the image, which spans 48 to 80 across and 68 to 100 down. A red
        // reading there shows the overlay was applied.
        assertTrue(Arrays.toString(rgb), rgb[0] > 200 && rgb[2] < 60);

        press(helper, R.id.audioPickerBtn);
        pick(helper, make("mark2.png", "-f", "lavfi", "-i", "color=c=green:s=32x32", "-frames:v", "1"));
        runTool(helper);
        // Running again with another image must add a second output instead of replacing the
        // first.
        assertEquals(2, new File(StoragePaths.waterMarkVideoDir).list().length);
    }

    @Test
    public void mergeCopiesTheAudioCutToTheShorterAgainWithAnotherVideo() throws Exception {
        File clip = video("clip.mp4", 3);
        File song = make("song.mp3", "-f", "lavfi", "-i", "sine=d=1");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        MediaStoreProvider.paths.put("7", song.getPath());
        Activity helper = helper(R.id.mergeAudeoToVideo_demo);
        // Audio picked before any video opens no tool screen.
        press(helper, R.id.videoPickerMergBtn_id);
        pick(helper, song);
        assertNull(nextStarted(helper));
        press(helper, R.id.audioPickerBtn);
        pick(helper, clip);
        press(helper, R.id.videoPickerMergBtn_id);
        // Video first, then the audio as a content URI that the tool must resolve through the
        // provider to a path.
        pick(helper, Uri.parse("content://" + MediaStoreProvider.AUTHORITY + "/audio/7"));
        runTool(helper);
        // The output is named after the song and must hold h264 and mp3. It is cut to under two
        // seconds, matching the one-second song rather than the three-second video.
        File merged = only(StoragePaths.mergeVideoAudioDir);
        assertTrue(merged.getName().startsWith("song.mp3"));
        String probe = probe(merged);
        assertTrue(probe, probe.contains("codec_name=h264") && probe.contains("codec_name=mp3"));
        assertTrue(probe, duration(merged) < 2);

        // A second video with the same audio must add a second file.
        press(helper, R.id.audioPickerBtn);
        pick(helper, video("clip2.mp4", 2));
        press(helper, R.id.videoPickerMergBtn_id);
        pick(helper, Uri.parse("content://" + MediaStoreProvider.AUTHORITY + "/audio/7"));
        runTool(helper);
        assertEquals(2, new File(StoragePaths.mergeVideoAudioDir).list().length);
    }

    @Test
    public void drawTextDrawsTheTypedTextWithTheAppFont() throws Exception {
        File clip = video("clip.mp4", 3);
        Activity helper = helper(R.id.drawText_demo);
        ((EditText) helper.findViewById(R.id.drawTextETV_id)).setText("Hello: world");
        press(helper, R.id.drawTextBtn_id);
        pick(helper, clip);
        runTool(helper);
        // The font must have been written out to a non-empty file in assetsDir.
        assertTrue(new File(StoragePaths.assetsDir, "roboto.ttf").length() > 0);
        File drawn = only(StoragePaths.drawTextVideoDir);
        // The text shows once t mod 10 passes 2, in a box at the bottom.
        assertArrayEquals(pixel(clip, 0.5, 40, 215), pixel(drawn, 0.5, 40, 215));
        // At 0.5 s the sampled pixel must equal the input's exactly; at 2.5 s it must differ.
        assertNotEquals(Arrays.toString(pixel(clip, 2.5, 40, 215)), Arrays.toString(pixel(drawn, 2.5, 40, 215)));
    }

    @Test
    public void ffmpegLiveDataPublishesStartThenResultThenFinishOnce() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The first command writes a one-second test video; the second reads a file that does not
        // exist and must fail.
        String[][] commands = {{"-f", "lavfi", "-i", "testsrc=d=1", new File(media, "out.mp4").getPath()},
                {"-i", new File(media, "missing.mp4").getPath(), new File(media, "out2.mp4").getPath()}};
        ProcessStatus[] results = {ProcessStatus.SUCCESS, ProcessStatus.FAILURE};
        for (int i = 0; i < commands.length; i++) {
            List<ProcessStatus> statuses = new ArrayList<>();
            // A new FfmpegLiveData for each command, so each status list starts empty.
            // observeForever needs no lifecycle owner.
            FfmpegLiveData liveData = new FfmpegLiveData(activity);
            liveData.observeForever(statuses::add);
            liveData.executeCommand(commands[i]);
            awaitFfmpeg();
            // Exactly three statuses in order: START, then SUCCESS or FAILURE, then FINISH.
            assertEquals(Arrays.asList(ProcessStatus.START, results[i], ProcessStatus.FINISH), statuses);
        }
    }

    @Test
    public void drawTextWithEmptyTextOpensNoPicker() throws Exception {
        Activity helper = helper(R.id.drawText_demo);
        // With the text field left empty, the button must start no picker.
        press(helper, R.id.drawTextBtn_id);
        assertNull(nextPicker(helper));
    }
}
