/*
 * Exposes the draw button and text field of a layout binding. Subclasses pass both views to the
 * constructor by position, and it stores them once in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

abstract public class DrawTextBaseBinding extends ViewDataBinding {

    public DrawTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button _drawButton, EditText _drawTextField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawButton = _drawButton;
        this.drawTextField = _drawTextField;
    }

    public final Button drawButton;
    public final EditText drawTextField;

}
