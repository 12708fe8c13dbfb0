/*
 * Stand-in for the data binding runtime's ViewDataBinding (no data binding runtime is served on the
 * registries reached here). Members as the app's bindings call them: the constructor, mapBindings
 * that maps a layout's views to binding slots, executeBindings, hasPendingBindings and
 * requestRebind.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Executes the pending bindings. */
    public abstract void executeBindings();

    /** Tells whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Requests a rebind: runs the pending bindings at once. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Maps the views under root to numBindings slots: the root (tagged layout/...) to 0, a view
     * tagged binding_N to N and a view whose id is in idMap to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray idMap) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, idMap, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray idMap, boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (view.getId() != View.NO_ID && idMap != null && idMap.indexOfKey(view.getId()) >= 0) {
            bindings[idMap.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, idMap, false);
            }
        }
    }
}
