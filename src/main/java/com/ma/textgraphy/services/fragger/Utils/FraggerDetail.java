/*
 * Mutable record of one history entry: the tab id, whether it is a tab's main fragment, and
 * whether BackStack marked it as crawled.
 */
package com.ma.textgraphy.services.fragger.Utils;

public class FraggerDetail {
    private boolean mainFragment;
    private int tabId;
    private boolean crawled = false;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public boolean isMainFragment() {
        return mainFragment;
    }

    public void setMainFragment(boolean mainFragment) {
        this.mainFragment = mainFragment;
    }

    public boolean isCrawled() {
        return crawled;
    }

    public void setCrawled(boolean crawled) {
        this.crawled = crawled;
    }
}
