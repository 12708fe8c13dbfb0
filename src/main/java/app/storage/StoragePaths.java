package app.storage;

import android.os.Environment;

/**
 * Paths for storing application data in the external storage.
 */
public interface StoragePaths {

    // external storage
    String appRootDir =  Environment.getExternalStorageDirectory()+"Movie Editor";
    /**
     * Like every interface field, these are static final constants. They are computed once, when
     * StoragePaths is first initialized, so a later change to the external storage directory is
     * not picked up.
     */
    String assetsDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/Assets";

    /**
     * Each directory is appRootDir followed by a fixed subfolder name. These strings are only
     * paths; nothing here creates the folders.
     */
    String videoToMp3Dir = Environment.getExternalStorageDirectory() + appRootDir + "/VideoToMp3";
    String changeFormatDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/ChangeFormat";
    String rotateVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/RotateVideo";
    String muteVideoDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/MuteVideo";
    String gifVideosDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/GifVideos";
    String videoToImagesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/VideoToImages";
    String mergeVideoAudioDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/MergeVideoAudio";
    String compressVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir + "/CompressVideo";
    String timeLapseVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/TimeLapsVideo";
    String slomoVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/SlomoVideo";
    String waterMarkVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/WaterMarkVideo";
    String drawTextVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + appRootDir  + "/DrawTextVideo";

}
