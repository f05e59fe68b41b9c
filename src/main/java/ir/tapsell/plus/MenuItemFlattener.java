/*
 * Flattens a MenuBuilder into one list. Plain items go in directly; a submenu item is followed by
 * its children, with EmptyMenuItem entries separating the groups. buildItems runs from the
 * constructor and can run again to rebuild both the list and three counters, and getItem indexes
 * the resulting flat list.
 */
package ir.tapsell.plus;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

public final class MenuItemFlattener {
	public final ArrayList items;
	/**
	 * Counts plain items and submenu children, but not submenu headers or separators.
	 */
	public int itemCount = 0;
	public final MenuBuilder menu;
	/**
	 * Counts visible plain items plus visible submenu children. visibleItemCount counts only
	 * visible plain top-level items.
	 */
	public int visibleCount = 0;
	public int visibleItemCount = 0;

	public MenuItemFlattener(MenuBuilder menu) {
		this.menu = menu;
		this.items = new ArrayList();
		buildItems();
	}

	public final MenuItem getItem(int i) {
		return (MenuItem) this.items.get(i);
	}

	public final void buildItems() {
		// Clearing the list and counters first lets a repeat call start from scratch after the
		// menu changes.
		this.items.clear();
		this.itemCount = 0;
		this.visibleCount = 0;
		this.visibleItemCount = 0;
		for (int i = 0; i < this.menu.size(); i++) {
			MenuItem menuItem = this.menu.getItem(i);
			if (menuItem.hasSubMenu()) {
				// A separator goes before a visible submenu header only when the list is non-empty
				// and does not already end in a separator. Because of this check, two separators
				// never sit next to each other and none is first.
				if (!this.items.isEmpty() && !(ListElementAccess.fromEnd(this.items, 1) instanceof EmptyMenuItem) && menuItem.isVisible()) {
					this.items.add(new EmptyMenuItem());
				}
				this.items.add(menuItem);
				Menu subMenu = menuItem.getSubMenu();
				for (int j = 0; j < subMenu.size(); j++) {
					MenuItem subMenuItem = subMenu.getItem(j);
					if (!menuItem.isVisible()) {
						// A hidden submenu hides all of its children. This changes the real
						// MenuItem objects, not just this list.
						subMenuItem.setVisible(false);
					}
					this.items.add(subMenuItem);
					this.itemCount++;
					if (subMenuItem.isVisible()) {
						this.visibleCount++;
					}
				}
				// Every submenu, visible or not, is closed by a separator; one left at the very
				// end is removed below.
				this.items.add(new EmptyMenuItem());
			} else {
				this.items.add(menuItem);
				this.itemCount++;
				if (menuItem.isVisible()) {
					this.visibleCount++;
					this.visibleItemCount++;
				}
			}
		}
		// Drops the separator left when the menu ends with a submenu, so the list never ends on
		// one.
		if (!this.items.isEmpty() && ListElementAccess.fromEnd(this.items, 1) instanceof EmptyMenuItem) {
			this.items.remove(this.items.size() - 1);
		}
	}
}
