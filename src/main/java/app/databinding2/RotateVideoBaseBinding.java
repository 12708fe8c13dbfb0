/*
 * Keeps the four rotation buttons of a layout binding in final fields, set once by the constructor
 * from views a subclass passes in by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

abstract public class RotateVideoBaseBinding extends ViewDataBinding {

    public RotateVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button _clockwiseButton, Button _clockwiseFlipButton, Button _counterButton,
                                  Button _counterFlipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The order is clockwise, clockwise flip, counter, counter flip. A caller that swaps two
        // Button arguments still compiles but wires the wrong view.
        this.clockwiseButton = _clockwiseButton;
        this.clockwiseFlipButton = _clockwiseFlipButton;
        this.counterButton = _counterButton;
        this.counterFlipButton = _counterFlipButton;
    }

    public final Button clockwiseButton;
    public final Button clockwiseFlipButton;
    public final Button counterButton;
    public final Button counterFlipButton;

}
