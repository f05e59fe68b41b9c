/*
 * Mutable record of one per-tab stack entry: the tab id, a main flag, and a fragment tag, which is
 * either the fragment's own tag or one generated by BackStack.
 */
package com.ma.textgraphy.services.fragger.Utils;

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

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isMainFragment() {
        return mainFragment;
    }

    public void setMainFragment(boolean mainFragment) {
        this.mainFragment = mainFragment;
    }
}
