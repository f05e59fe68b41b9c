/*
 * Stand-in for OnTabReselectListener of com.roughike:bottom-bar, which no registry serves: told the id
 * of the selected tab when it is selected again.
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
