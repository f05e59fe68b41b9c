/*
 * Holds one entry in a tab's fragment stack inside BackStack: the tab id, whether it is the tab's
 * main fragment, and the tag naming that fragment.
 */
package com.ma.textgraphy.Fragger.Utils;

public class FraggerFullDetail {
    private int tabId;
    private String tagName;
    private boolean mainFragment;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tag) {
        this.tagName = tag;
    }

    public boolean isMainFragment() {
        return mainFragment;
    }

    public void setMainFragment(boolean mainFragment) {
        this.mainFragment = mainFragment;
    }
}
