/*
 * Implements MenuItem as an inert placeholder. Every query answers with null, false, zero or the
 * zero char, and every setter ignores its argument. The class has no fields, so instances carry no
 * state and can be shared freely. Setters return null rather than the item, so callers must not
 * chain further calls on their result.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {
    /**
     * Reports that nothing was collapsed. expandActionView and isActionViewExpanded also return
     * false, so the item never counts as expanded.
     */
    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return false;
    }

    /**
     * No provider or action view is held, so code that reads either of them from this item gets
     * null and must handle that.
     */
    @Override // android.view.MenuItem
    public final ActionProvider getActionProvider() {
        return null;
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        return null;
    }

    /**
     * Both shortcut getters return the char with code 0; the setters further down do not change
     * that.
     */
    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        return (char) 0;
    }

    /**
     * Group id, item id and order are all 0. Code that tells items apart by these values sees
     * every instance as the same.
     */
    @Override // android.view.MenuItem
    public final int getGroupId() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return null;
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return null;
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return (char) 0;
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return 0;
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        return null;
    }

    /**
     * The title and the condensed title are null, not empty strings, so code that displays them
     * must check for null first.
     */
    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        return null;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return false;
    }

    /**
     * isEnabled and isVisible both return false, so code that checks these flags treats the item
     * as disabled and hidden.
     */
    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return false;
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        return false;
    }

    /**
     * Each setter from here on discards its argument and returns null instead of this item. For
     * example, item.setTitle(t).setIcon(d) throws NullPointerException at the second call.
     */
    @Override // android.view.MenuItem
    public final MenuItem setActionProvider(ActionProvider provider) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(Drawable drawable) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    /**
     * The one setter with no return value; calling it has no effect.
     */
    @Override // android.view.MenuItem
    public final void setShowAsAction(int actionEnum) {
    }

    /**
     * Unlike setShowAsAction, this one returns a MenuItem, which is null here like the other
     * setters.
     */
    @Override // android.view.MenuItem
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(int titleRes) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setVisible(boolean visible) {
        return null;
    }

    /**
     * The resource-id overloads behave like the object overloads: no resource is looked up and
     * null comes back.
     */
    @Override // android.view.MenuItem
    public final MenuItem setActionView(int resId) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(CharSequence charSequence) {
        return null;
    }
}
