package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for the video convert layout.
 */
public class VideoConvertBinding extends VideoConvertBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // videoView_id takes slot 1 and convert_id takes slot 2; slot 0 is the root.
        viewIdMap.put(R.id.videoView_id, 1);
        viewIdMap.put(R.id.convert_id, 2);
    }

    public final CoordinatorLayout coordinatorRoot;
    /**
     * Becomes 1 through invalidateAll() in the constructor, so hasPendingBindings() is true until
     * executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public VideoConvertBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private VideoConvertBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2], the convert_id view, becomes convertButton; bindings[1] becomes videoView.
        super(bindingComponent, view, 0,
                (Button) bindings[2],
                (VideoView) bindings[1]);

        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the plain tag; the binding is stored next under a keyed tag.
        this.coordinatorRoot.setTag(null);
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
