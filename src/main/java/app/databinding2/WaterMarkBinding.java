package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for the water mark layout.
 */
public class WaterMarkBinding extends WaterMarkBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 are mapped; slot 0 is the root, cast to RelativeLayout below.
        viewIdMap.put(R.id.native_water, 1);
        viewIdMap.put(R.id.videoPickerWaterBtn_id, 2);
        viewIdMap.put(R.id.audioPickerBtn, 3);

    }

    public final RelativeLayout root;
    public long dirtyFlags = -1;

    public WaterMarkBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private WaterMarkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] (audioPickerBtn) becomes pickImageButton and bindings[2] becomes
        // pickVideoButton. The order must track the base constructor.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (View) bindings[1],
                (Button) bindings[2]);

        this.root = (RelativeLayout) bindings[0];
        // Clears the plain tag; the keyed tag set next holds the binding.
        this.root.setTag(null);
        view.setTag(androidx.databinding.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // tells whether bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }
}
