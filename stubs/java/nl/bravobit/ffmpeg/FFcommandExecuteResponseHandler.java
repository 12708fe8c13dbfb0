/*
 * Stand-in for the Android FFmpeg library's execute response handler: onStart(), onProgress(line)
 * for each output line, onSuccess(output) or onFailure(output), then onFinish().
 */
package nl.bravobit.ffmpeg;

public interface FFcommandExecuteResponseHandler {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
