package com.audiovideomixer.videomaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import app.prefs.MediaPrefs;
import app.storage.StoragePaths;
import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;

/**
 * Shared set-up for the app's tests: external storage at /storage/emulated/0, as on a device, with
 * the app's folders emptied, fresh preferences, media made with ffmpeg, and helpers to drive
 * screens and read results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected File media;

    @Before
    public void setUpStorage() throws IOException {
        File external = new File("/storage/emulated/0");
        external.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        delete(new File(StoragePaths.assetsDir).getParentFile());
        MediaPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("private", Context.MODE_PRIVATE);
        media = Files.createTempDirectory("media").toFile();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Runs a program to its end and returns what it printed. */
    protected static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        Scanner scanner = new Scanner(process.getInputStream()).useDelimiter("\\A");
        String output = scanner.hasNext() ? scanner.next() : "";
        if (process.waitFor() != 0) {
            throw new AssertionError(Arrays.toString(command) + "\n" + output);
        }
        return output;
    }

    /** Makes a media file with ffmpeg from lavfi sources, e.g. "testsrc=s=320x240:d=2:r=5". */
    protected File make(String name, String... options) throws Exception {
        File file = new File(media, name);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(options));
        command.add(file.getPath());
        run(command.toArray(new String[0]));
        return file;
    }

    /** A video made from lavfi's test pattern, 320x240 at 5 frames a second, without audio. */
    protected File video(String name, int seconds) throws Exception {
        return make(name, "-f", "lavfi", "-i", "testsrc=s=320x240:r=5:d=" + seconds, "-pix_fmt", "yuv420p");
    }

    /** Streams and format of a media file as ffprobe tells them, one key=value a line. */
    protected static String probe(File file) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,codec_name,width,height,duration:format=format_name,duration",
                "-of", "default=nw=1", file.getPath());
    }

    /** The RGB colour of one pixel of a media file's frame at the given time. */
    protected static int[] pixel(File file, double seconds, int x, int y) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(seconds), "-i", file.getPath(),
                "-frames:v", "1", "-vf", "crop=2:2:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = new byte[12];
        new java.io.DataInputStream(process.getInputStream()).readFully(rgb);
        process.waitFor();
        return new int[]{rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the FFmpeg commands started so far have ended and their handlers have run. */
    protected static void awaitFfmpeg() throws InterruptedException {
        boolean[] done = {false};
        FFmpeg.getInstance(null).execute(new String[]{"-version"}, new FFcommandExecuteResponseHandler() {
            public void onStart() {
            }

            public void onProgress(String message) {
            }

            public void onSuccess(String message) {
            }

            public void onFailure(String message) {
            }

            public void onFinish() {
                done[0] = true;
            }
        });
        while (!done[0]) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Starts the activity that the given intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity intent this app started, skipping intents without a component. */
    protected static Intent nextStarted(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Answers the picker that the activity started last with the given file. */
    protected static void pick(Activity activity, File file) {
        pick(activity, Uri.fromFile(file));
    }

    protected static void pick(Activity activity, Uri uri) {
        shadowOf(activity).receiveResult(nextPicker(activity), Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The next picker (ACTION_PICK or ACTION_GET_CONTENT) the activity started. */
    protected static Intent nextPicker(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !Intent.ACTION_PICK.equals(intent.getAction())
                && !Intent.ACTION_GET_CONTENT.equals(intent.getAction()));
        return intent;
    }

    /** Presses the view with the given id and runs what it started on the main thread. */
    protected static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
