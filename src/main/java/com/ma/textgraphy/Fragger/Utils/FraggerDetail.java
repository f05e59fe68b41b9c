/*
 * Holds one history entry for BackStack: the tab it belongs to, whether it is that tab's main
 * fragment, and whether it was recorded as crawled. The crawled flag is false until it is set.
 */
package com.ma.textgraphy.Fragger.Utils;

public class FraggerDetail {
    private int tabId;
    private boolean mainFragment;
    private  boolean crawled = false;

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
