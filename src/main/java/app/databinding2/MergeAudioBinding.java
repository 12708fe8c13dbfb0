package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for the layout with the merge video picker and the audio picker buttons.
 */
public class MergeAudioBinding extends AudioPickerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.native_ad_container, 1);
        viewIdMap.put(R.id.videoPickerMergBtn_id, 2);
        viewIdMap.put(R.id.audioPickerBtn, 3);

    }

    public final RelativeLayout root;
    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 1. hasPendingBindings() then
     * reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public MergeAudioBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count: the root at 0 plus the three mapped ids at 1 to 3. Every index in
        // viewIdMap must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private MergeAudioBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are matched by position: bindings[3] (audioPickerBtn) becomes pickVideoButton,
        // and bindings[2] becomes pickAudioButton.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (View) bindings[1],
                (Button) bindings[2]);

        this.root = (RelativeLayout) bindings[0];
        // Clears the plain tag. The binding is stored next under a keyed tag, which this call does
        // not touch.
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
        // requestRebind() is called after the lock is released, so it never runs while holding this
        // binding's monitor.
        requestRebind();
    }
}
