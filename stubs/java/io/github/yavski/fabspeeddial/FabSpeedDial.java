/*
 * Stand-in for the speed-dial library's FabSpeedDial (not served on the registries reached here):
 * a floating action button that, when pressed, offers the items of the menu its layout names
 * (app:fabMenu) as buttons above it and reports the chosen one to the menu listener.
 */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

/**
 * A press of the button inflates the fabMenu menu, lets onPrepareMenu veto it, and lists one plain
 * button per item above it; pressing again clears the list, and choosing an item clears it and
 * passes the item to onMenuItemSelected.
 */
public class FabSpeedDial extends LinearLayout {

    private final int menuId;
    private final LinearLayout items;
    private SimpleMenuListenerAdapter menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        menuId = a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setImageDrawable(a.getDrawable(R.styleable.FabSpeedDial_fabDrawable));
        a.recycle();
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        addView(items);
        addView(fab);
        fab.setOnClickListener(v -> toggleMenu());
    }

    public void setMenuListener(SimpleMenuListenerAdapter menuListener) {
        this.menuListener = menuListener;
    }

    private void toggleMenu() {
        if (items.getChildCount() > 0) {
            items.removeAllViews();
            return;
        }
        NavigationMenu menu = new NavigationMenu(getContext());
        new MenuInflater(getContext()).inflate(menuId, menu);
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(getContext());
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                items.removeAllViews();
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            });
            items.addView(button);
        }
    }
}
