package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

/**
 * Binding for a layout with the demo buttons of every feature.
 */
public class DemoListBinding extends DemoScreenBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Same ids as DemoScreenBinding but numbered differently. The casts below follow this
        // numbering, not that one.
        viewIdMap.put(R.id.splitParts_demo, 1);
        viewIdMap.put(R.id.changeFormat_demo, 2);
        viewIdMap.put(R.id.muteVideo_demo, 3);
        viewIdMap.put(R.id.rotate_video_demo, 4);
        viewIdMap.put(R.id.videoToGif_demo, 5);
        viewIdMap.put(R.id.mergeAudeoToVideo_demo, 6);
        viewIdMap.put(R.id.videoToImages_demo, 7);
        viewIdMap.put(R.id.resizeVideo_demo, 8);
        viewIdMap.put(R.id.addImagesToVideo_demo, 9);
        viewIdMap.put(R.id.videoTimeLaps_demo, 10);
        viewIdMap.put(R.id.videoSolomo_demo, 11);
        viewIdMap.put(R.id.drawText_demo, 12);
        viewIdMap.put(R.id.slideShow_demo, 13);

    }

    public final ScrollView scrollRoot;
    /**
     * Set to 1 by invalidateAll() in the constructor and cleared only by executeBindings().
     */
    public long dirtyFlags = -1;

    public DemoListBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: the root at 0 plus 13 buttons at 1 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private DemoListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each of slots 1 to 13 is passed once, ordered by the base class parameters. For example,
        // slot 9 (addImagesToVideo_demo) goes first and slot 1 (splitParts_demo) ninth.
        super(bindingComponent, view, 0,
                (Button) bindings[9],
                (Button) bindings[2],
                (Button) bindings[12],
                (Button) bindings[6],
                (Button) bindings[3],
                (Button) bindings[8],
                (Button) bindings[4],
                (Button) bindings[13],
                (Button) bindings[1],
                (Button) bindings[11],
                (Button) bindings[10],
                (Button) bindings[5],
                (Button) bindings[7]);

        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the plain tag; the binding goes under a keyed tag.
        this.scrollRoot.setTag(null);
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
        // Called after leaving the synchronized block, so requestRebind() never runs under this
        // monitor.
        requestRebind();
    }
}
