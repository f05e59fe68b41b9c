/*
 * Adapts TalarFragment to two menu listener interfaces. A selection goes to onNavItemSelected,
 * whose boolean is returned, and a click goes to onNavItemReselected, which returns nothing.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

import galnenor.art.presentation.fragment.TalarFragment;

public final class TalarMenuListener implements MenuItemSelectedListener, MenuItemClickListener {
    public final TalarFragment fragment;

    public TalarMenuListener(TalarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return TalarFragment.onNavItemSelected(fragment, menuItem);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        TalarFragment.onNavItemReselected(fragment, menuItem);
    }
}
