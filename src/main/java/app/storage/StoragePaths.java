/*
 * Builds every path from one root under the external storage directory. Interface fields are
 * implicitly public static final, so each string is computed once, when the interface is first
 * initialized.
 */
package app.storage;

import android.os.Environment;

/**
 * Paths for storing application data in the external storage.
 */
public interface StoragePaths {

    // external storage
    String appRootDir =  Environment.getExternalStorageDirectory()+"/Movie Editor";
    String assetsDir = appRootDir + "/Assets";

    /**
     * These are only strings; nothing here creates the folders.
     */
    String videoToMp3Dir = appRootDir + "/VideoToMp3";
    String changeFormatDir = appRootDir + "/ChangeFormat";
    String rotateVideoDir = appRootDir + "/RotateVideo";
    String muteVideoDir  = appRootDir + "/MuteVideo";
    String gifVideosDir = appRootDir + "/GifVideos";
    String videoToImagesDir = appRootDir  + "/VideoToImages";
    String mergeVideoAudioDir  = appRootDir  + "/MergeVideoAudio";
    String compressVideoDir = appRootDir + "/CompressVideo";
    String timeLapseVideoDir = appRootDir  + "/TimeLapsVideo";
    String slomoVideoDir = appRootDir  + "/SlomoVideo";
    String waterMarkVideoDir = appRootDir  + "/WaterMarkVideo";
    String drawTextVideoDir = appRootDir  + "/DrawTextVideo";

}
