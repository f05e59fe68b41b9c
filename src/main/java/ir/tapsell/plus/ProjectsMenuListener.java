/*
 * One object serves as both a selection listener and a click listener for the same
 * ProjectsActivity, forwarding each event to a static activity method. Selection returns that
 * method's boolean, and click returns nothing.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

import galnenor.ui.ProjectsActivity;

public final class ProjectsMenuListener implements MenuItemSelectedListener, MenuItemClickListener {
    public final ProjectsActivity activity;

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        return ProjectsActivity.handleNavigationItemSelected(this.activity, menuItem);
    }

    @Override
    public final void onMenuItemClick(final MenuItem menuItem) {
        ProjectsActivity.navigateToMenuItem(this.activity, menuItem);
    }

    public ProjectsMenuListener(final ProjectsActivity activity) {
        this.activity = activity;
    }
}
