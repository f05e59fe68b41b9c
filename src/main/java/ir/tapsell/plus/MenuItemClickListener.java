/*
 * Callback contract that receives the MenuItem that was clicked.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
