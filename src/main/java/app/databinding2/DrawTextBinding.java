package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for the draw text layout.
 */
public class DrawTextBinding extends DrawTextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // No id maps to slot 1, yet the constructor reads it as contentLayout. Slot 0 is the root.
        viewIdMap.put(R.id.drawTextETV_id, 2);
        viewIdMap.put(R.id.drawTextBtn_id, 3);

    }

    public final LinearLayout contentLayout;
    public final ScrollView scrollRoot;
    /**
     * Starts at -1 and becomes 1 through invalidateAll() in the constructor. hasPendingBindings()
     * is true until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public DrawTextBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root, contentLayout, and the two mapped ids at 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private DrawTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Positional: bindings[3] (drawTextBtn_id) becomes drawButton and bindings[2] becomes
        // drawTextField.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (EditText) bindings[2]);

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Both plain tags are cleared; the binding itself goes under a keyed tag instead.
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
