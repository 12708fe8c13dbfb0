/*
 * Keeps two picker buttons of a layout binding in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

abstract public class WaterMarkBaseBinding extends ViewDataBinding {

    public WaterMarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button _audioPickerBtn, View _nativeWater, Button _videoPickerWaterBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first Button parameter becomes pickImageButton and the third becomes
        // pickVideoButton, so subclasses must pass them in that order.
        this.pickImageButton = _audioPickerBtn;
        this.pickVideoButton = _videoPickerWaterBtn;
    }
    public final Button pickImageButton;
    public final Button pickVideoButton;

}
