/*
 * Stand-in for the speed-dial library's menu listener, under the name the app uses: a(menu) before
 * the menu shows (false keeps it closed), a(item) when an item is chosen.
 */
package d.a.a.b;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

public class a_2 {
    public boolean a(NavigationMenu navigationMenu) {
        return true;
    }

    public boolean a(MenuItem menuItem) {
        return false;
    }
}
