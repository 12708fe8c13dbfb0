package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for the change format layout.
 */
public class ConvertFormatBinding extends ConvertFormatBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 4 hold the buttons. Slot 1 is contentLayout and slot 0 is the root; neither
        // is mapped here.
        viewIdMap.put(R.id.convertMp4, 2);
        viewIdMap.put(R.id.convertAvi, 3);
        viewIdMap.put(R.id.convertFlv, 4);

    }

    public final LinearLayout contentLayout;
    public final ScrollView scrollRoot;
    /**
     * Starts at -1 and is set to 1 by invalidateAll() in the constructor. Any nonzero value makes
     * hasPendingBindings() return true.
     */
    public long dirtyFlags = -1;

    public ConvertFormatBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots, indices 0 to 4. A new id needs both a higher count and a matching cast.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private ConvertFormatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base constructor: Avi from slot 3, Flv from slot 4, Mp4 from slot 2.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (Button) bindings[4],
                (Button) bindings[2]);

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Plain tags are cleared; the keyed tag set next holds the binding.
        this.contentLayout.setTag(null);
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
        requestRebind();
    }
}
