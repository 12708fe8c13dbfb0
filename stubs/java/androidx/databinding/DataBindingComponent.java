/*
 * Stand-in for the data binding runtime's DataBindingComponent, which the bindings take.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
