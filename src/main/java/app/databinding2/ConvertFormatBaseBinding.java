/*
 * Gives subclasses final fields for three format buttons. A subclass constructor hands in views by
 * position, so the first, second and third Button arguments become the AVI, FLV and MP4 buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

abstract public class ConvertFormatBaseBinding extends ViewDataBinding {

    public ConvertFormatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button _convertAvi, Button _convertFlv, Button _convertMp4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviButton = _convertAvi;
        this.flvButton = _convertFlv;
        this.mp4Button = _convertMp4;
    }

    public final Button aviButton;
    public final Button flvButton;
    public final Button mp4Button;

}
