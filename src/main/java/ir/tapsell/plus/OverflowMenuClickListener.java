/*
 * On click, clears a PopupMenu and refills it with one item per view in overflowLayout.c, then
 * shows it. Each item copies the view's title, icon, checkable and checked state and enabled
 * state, and gets an OverflowMenuItemClickListener that holds the item and the view.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.overflow.OverflowLinearLayout;

import java.util.LinkedHashSet;

// Rebuilds the popup menu from the layout's overflowed children and shows it
public final class OverflowMenuClickListener implements View.OnClickListener {

    public final OverflowLinearLayout overflowLayout;
    /**
     * Inset in pixels added on the left and right of each icon.
     */
    public final int iconInset;
    public final PopupMenu popupMenu;

    public OverflowMenuClickListener(OverflowLinearLayout layout, PopupMenu popupMenu, int iconInset) {
        this.overflowLayout = layout;
        this.popupMenu = popupMenu;
        this.iconInset = iconInset;
    }

    @Override
    public void onClick(View v) {
        int overflowMarker = OverflowLinearLayout.d;

        // Clear previous menu items
        popupMenu.getMenu().clear();

        // Show item icons in the popup
        popupMenu.setForceShowIcon(true);

        // Populate menu from overflow children
        for (View childView : (LinkedHashSet<View>) overflowLayout.c) {
            OverflowLinearLayout.LayoutParams lp =
                    (OverflowLinearLayout.LayoutParams) childView.getLayoutParams();
            // The title comes from the child and its layout params' b value, through
            // MenuItemTitles.resolve.
            CharSequence title = MenuItemTitles.resolve(childView, lp.b);
            Menu menu = popupMenu.getMenu();
            MenuItem menuItem = menu.add(title);
            // A child with no icon in its layout params gets a plain item without one.
            Drawable icon = lp.a;

            if (icon != null) {
                // Wrapping the icon in InsetDrawable pads its left and right by iconInset, leaving
                // top and bottom at 0.
                menuItem.setIcon(new InsetDrawable(icon, iconInset, 0, iconInset, 0));
            }

            // Only MaterialButton children carry checkable and checked state into the menu; other
            // items keep the menu's defaults.
            if (childView instanceof MaterialButton) {
                MaterialButton mb = (MaterialButton) childView;
                menuItem.setCheckable(mb.isCheckable());
                menuItem.setChecked(mb.isChecked());
            }

            // A disabled child gives a disabled item.
            menuItem.setEnabled(childView.isEnabled());
            menuItem.setOnMenuItemClickListener(new OverflowMenuItemClickListener(menuItem, childView));
        }

        // Rebuilding on every click keeps the menu in step with the current overflow children and
        // their states.
        popupMenu.show();
    }
}
