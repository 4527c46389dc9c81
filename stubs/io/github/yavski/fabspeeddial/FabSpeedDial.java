/*
 * Stand-in for the fab-speed-dial library (io.github.yavski:fab-speed-dial), which no registry
 * serves. A small working widget: a round "+" button that opens its menu (inflateMenu) as a
 * column of small buttons above it; choosing one reports the item to the
 * MenuListener and closes the dial.
 */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.design.internal.NavigationMenu;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class FabSpeedDial extends LinearLayout {
    private final NavigationMenu mMenu;
    private final LinearLayout mItems;
    private MenuListener mMenuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        // The stub reads none of the library's layout attributes, such as app:fabMenu. The menu
        // comes only from inflateMenu, and the button color is fixed.
        mMenu = new NavigationMenu(context);
        mItems = new LinearLayout(context);
        mItems.setOrientation(VERTICAL);
        mItems.setGravity(Gravity.END);
        mItems.setVisibility(GONE);
        addView(mItems);
        ImageButton fab = new ImageButton(context);
        fab.setImageResource(android.R.drawable.ic_input_add);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF3F51B5);
        fab.setBackground(circle);
        fab.setOnClickListener(v -> {
            if (isMenuOpen()) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        addView(fab);
    }

    /** Fills the menu from a menu resource. */
    public void inflateMenu(int menuRes) {
        mMenu.clear();
        new MenuInflater(getContext()).inflate(menuRes, mMenu);
    }

    public void setMenuListener(MenuListener listener) {
        mMenuListener = listener;
    }

    public boolean isMenuOpen() {
        return mItems.getVisibility() == VISIBLE;
    }

    /** The listener may change the menu in onPrepareMenu; returning false keeps the dial shut. */
    public void openMenu() {
        if (mMenuListener != null && !mMenuListener.onPrepareMenu(mMenu)) {
            return;
        }
        mItems.removeAllViews();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            if (item.isVisible()) {
                Button button = new Button(getContext());
                button.setText(item.getTitle());
                button.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
                button.setEnabled(item.isEnabled());
                button.setOnClickListener(v -> {
                    if (mMenuListener != null) {
                        mMenuListener.onMenuItemSelected(item);
                    }
                    closeMenu();
                });
                mItems.addView(button);
            }
        }
        // The item buttons show at once, where the library animates them in and out.
        mItems.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        if (!isMenuOpen()) {
            return;
        }
        mItems.setVisibility(GONE);
        if (mMenuListener != null) {
            mMenuListener.onMenuClosed();
        }
    }

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }
}
