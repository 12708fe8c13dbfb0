/*
 * Stand-in for the data binding runtime's R.id, under the name the bindings use: the key of the tag
 * that holds a view's binding (an id that aapt assigns from stubs/res).
 */
package b.k.g;

public final class a_2 {
    public static final int dataBinding = androidx.databinding.R.id.dataBinding;
}
