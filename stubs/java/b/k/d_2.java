/*
 * Stand-in for the data binding runtime's DataBindingComponent, under the name the bindings use.
 */
package b.k;

public interface d_2 {
}
