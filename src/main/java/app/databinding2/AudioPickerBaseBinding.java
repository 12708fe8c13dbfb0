package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the merge layout binding. Both button fields are final and are assigned only by this
 * constructor.
 */
abstract public class AudioPickerBaseBinding extends ViewDataBinding {

    public AudioPickerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button cancelButton, View nativeAdContainer, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = button;
    }

    public final Button cancelButton;
    public final Button confirmButton;

}
