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
 * Binding for the rotate video layout.
 */
public class RotateVideoBinding extends RotateVideoBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clockwise_id, 2);
        viewIdMap.put(R.id.counter_id, 3);
        viewIdMap.put(R.id.clockFlip_id, 4);
        // Slots 2 to 5 are the buttons. Slot 1 is contentLayout and slot 0 is the root.
        viewIdMap.put(R.id.counterFlip_id, 5);

    }

    public final LinearLayout contentLayout;
    public final ScrollView scrollRoot;
    /**
     * Becomes 1 through invalidateAll() in the constructor and stays nonzero until
     * executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public RotateVideoBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots, indices 0 to 5; every viewIdMap index must stay below this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private RotateVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Matched only by position: the cast index given for each parameter decides which view id
        // lands in which field. Check viewIdMap before reordering.
        super(bindingComponent, view, 0,
                (Button) bindings[2],
                (Button) bindings[4],
                (Button) bindings[3],
                (Button) bindings[5]);

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Plain tags are cleared; the binding is kept under a keyed tag.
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
