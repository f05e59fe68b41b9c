/*
 * Connects a MenuBuilder's item selections to the reselection listener f and selection listener e
 * held by navigation view c. It reports back whether the menu should treat the selection as
 * handled.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class NavigationMenuCallback implements MenuBuilder.Callback {
    public final com.google.android.material.navigation.c navigationView;

    public NavigationMenuCallback(com.google.android.material.navigation.c cVar) {
        this.navigationView = cVar;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // When f is null, tapping the already selected item falls through to the selection
        // listener below.
        com.google.android.material.navigation.c cVar = this.navigationView;
        // Selecting the already selected item counts as a reselection
        if (cVar.f != null && menuItem.getItemId() == cVar.getSelectedItemId()) {
            cVar.f.onItemReselected(menuItem);
            return true;
        }
        ItemSelectedListener listener = cVar.e;
        // With no selection listener the result is false. Otherwise the listener's answer is
        // inverted: a listener returning true makes this return false, and one returning false
        // makes it return true.
        return (listener == null || listener.onItemSelected(menuItem)) ? false : true;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
