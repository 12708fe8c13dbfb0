/*
 * Gives both dashboard bindings one set of final button fields, set once in the constructor from
 * the views the subclass passes, so code that holds the base type reaches every button whichever
 * layout was inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the thirteen dashboard buttons, for both dashboard layouts. Parameters come in the order of
 * their ids' names, which DemoScreenBinding and DemoListBinding follow in their casts.
 */
abstract public class DemoScreenBaseBinding extends ViewDataBinding {

    public DemoScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button _addImagesToVideo, Button _changeFormat, Button _drawText,
                                 Button _mergeAudeoToVideo, Button _muteVideo, Button _resizeVideo,
                                 Button _rotateVideo, Button _slideShow, Button _splitParts,
                                 Button _videoSolomo, Button _videoTimeLaps, Button _videoToGif,
                                 Button _videoToImages) {
        super(_bindingComponent, _root, _localFieldCount);
        // Six fields take a name unlike their id: addImagesToVideo fills waterMark, slideShow
        // fills editedVideos, splitParts fills videoToAudio, and likewise mergeAudio, slomoVideo
        // and timeLapseVideo; DashboardTest shows the first three buttons open the watermark,
        // edited-photos and video-to-audio screens.
        this.waterMark = _addImagesToVideo;
        this.changeFormat = _changeFormat;
        this.drawText = _drawText;
        this.mergeAudio = _mergeAudeoToVideo;
        this.muteVideo = _muteVideo;
        this.resizeVideo = _resizeVideo;
        this.rotateVideo = _rotateVideo;
        this.editedVideos = _slideShow;
        this.videoToAudio = _splitParts;
        this.slomoVideo = _videoSolomo;
        this.timeLapseVideo = _videoTimeLaps;
        this.videoToGif = _videoToGif;
        this.videoToImages = _videoToImages;
    }

    /**
     * Final and public, so a binding's buttons stay the views passed at construction for its whole
     * life.
     */
    public final Button waterMark;
    public final Button changeFormat;
    public final Button drawText;
    public final Button mergeAudio;
    public final Button muteVideo;
    public final Button resizeVideo;
    public final Button rotateVideo;
    public final Button editedVideos;
    public final Button videoToAudio;
    public final Button slomoVideo;
    public final Button timeLapseVideo;
    public final Button videoToGif;
    public final Button videoToImages;
}
