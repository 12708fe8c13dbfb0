/*
 * Stand-in for the speed-dial library's menu listener: onPrepareMenu(menu) before the menu shows
 * (false keeps it closed), onMenuItemSelected(item) when an item is chosen.
 */
package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

public class SimpleMenuListenerAdapter {
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        return true;
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
