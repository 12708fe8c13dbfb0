package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.audiovideomixer.videomaker.R;

public class SplashBinding extends SplashBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        // Slots 1 to 9 map ids; no id maps to slot 0, which is the root.
        viewIdMap.put(R.id.nameLy_video, 1);
        viewIdMap.put(R.id.imageLy, 2);
        viewIdMap.put(R.id.splash_image, 3);
        viewIdMap.put(R.id.powerlyLy, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.textView, 6);
        viewIdMap.put(R.id.privacyLy, 7);
        viewIdMap.put(R.id.termTv_id, 8);
        viewIdMap.put(R.id.agreeBtn_id, 9);

    }


    /**
     * Set to 1 by invalidateAll() in the constructor; hasPendingBindings() reports pending work
     * until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, viewIdMap));
    }

    // bindings holds the views of the layout, indexed as in viewIdMap (0 is the root)
    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts are positional against the SplashBaseBinding parameters: slot 9 goes first, then
        // slot 2, and so on. bindings[0], the root, is the fifth argument, which is not kept. A
        // wrong cast type fails with ClassCastException here.
        super(bindingComponent, view, 0,
                (Button) bindings[9],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[7],
                (ProgressBar) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8]);

        // Clears the root's plain tag.
        view.setTag(null);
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
        // Called outside the synchronized block.
        requestRebind();
    }
}
