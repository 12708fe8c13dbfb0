/*
 * Holds a layout binding's convert button and video view in final fields. The constructor sets
 * them once from views a subclass passes in, the Button first and the VideoView second.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

abstract public class VideoConvertBaseBinding extends ViewDataBinding {

    public VideoConvertBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button _convert, VideoView _videoViewId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertButton = _convert;
        this.videoView = _videoViewId;
    }

    public final Button convertButton;

    public final VideoView videoView;

}
