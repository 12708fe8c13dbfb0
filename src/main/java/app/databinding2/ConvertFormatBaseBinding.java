package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the three conversion buttons. The constructor order is Avi, Flv, Mp4, which differs from
 * the slot order in viewIdMap.
 */
abstract public class ConvertFormatBaseBinding extends ViewDataBinding {

    public ConvertFormatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button _convertAvi, Button _convertFlv, Button _convertMp4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertAvi = _convertAvi;
        this.convertFlv = _convertFlv;
        this.convertMp4 = _convertMp4;
    }

    public final Button convertAvi;
    public final Button convertFlv;
    public final Button convertMp4;

}
