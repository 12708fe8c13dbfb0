/*
 * Stand-in for the Android FFmpeg library's FFmpeg class (not served on the registries reached here,
 * and its Android binaries could not run here), so this runs Debian's ffmpeg program with the
 * given arguments, with no input, off the main thread and one command at a time, and calls the
 * handler on the main thread.
 */
package nl.bravobit.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpeg {

    private static final FFmpeg INSTANCE = new FFmpeg();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static FFmpeg getInstance(Context context) {
        return INSTANCE;
    }

    /** Tells whether ffmpeg runs on this machine. */
    public boolean isSupported() {
        try {
            return run(new String[]{"-version"}, null) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs ffmpeg with cmd as its arguments. */
    public void execute(String[] cmd, FFcommandExecuteResponseHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            main.post(handler::onStart);
            StringBuilder output = new StringBuilder();
            int exitCode;
            try {
                exitCode = run(cmd, line -> {
                    output.append(line).append('\n');
                    main.post(() -> handler.onProgress(line));
                });
            } catch (Exception e) {
                output.append(e);
                exitCode = -1;
            }
            boolean success = exitCode == 0;
            main.post(() -> {
                if (success) {
                    handler.onSuccess(output.toString());
                } else {
                    handler.onFailure(output.toString());
                }
                handler.onFinish();
            });
        });
    }

    private static int run(String[] cmd, java.util.function.Consumer<String> lines) throws Exception {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(cmd));
        Process process = new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectInput(new File("/dev/null"))
                .start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (lines != null) {
                    lines.accept(line);
                }
            }
        }
        return process.waitFor();
    }
}
