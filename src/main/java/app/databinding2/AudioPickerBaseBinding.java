/*
 * Holds the two picker buttons of a layout binding in final fields. A subclass constructor passes
 * its views in by position, so the argument order decides which view each field gets.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

abstract public class AudioPickerBaseBinding extends ViewDataBinding {

    public AudioPickerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button pickVideoButton, View nativeAdContainer, Button pickAudioButton) {
        super(bindingComponent, root, localFieldCount);
        this.pickVideoButton = pickVideoButton;
        this.pickAudioButton = pickAudioButton;
    }

    public final Button pickVideoButton;
    public final Button pickAudioButton;

}
