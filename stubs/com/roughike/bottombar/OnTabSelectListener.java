/*
 * Stand-in for OnTabSelectListener of com.roughike:bottom-bar, which no registry serves: told the id
 * of the tab that became selected.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
