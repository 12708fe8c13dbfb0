/*
 * Callback interface: react to visibility changes and report current visibility.
 */
package app.fab.impl;

public interface FabStateListener
{

	void onShowChanged();

	boolean isShown();
}
