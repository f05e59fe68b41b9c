/*
 * Keeps the navigation bookkeeping for a set of tabs: one stack per tab of FraggerFullDetail
 * entries that record fragment tags, and one history list of FraggerDetail entries that records
 * the order in which tabs were visited. The constructor creates stacks for ids 0 to tabs-1, and
 * getMultiStack recreates them if they are missing. addedToStack pushes an entry with a generated
 * tag and then updates the history through reorderStacks, which follows the strategy set by
 * setTabStrategy. reorderCrawlStacks inserts at the head of the history instead. Nothing here
 * calls the FragmentManager.
 */
package com.ma.textgraphy.services.fragger.Stacks;

import androidx.fragment.app.Fragment;

import com.ma.textgraphy.services.fragger.Fragger;
import com.ma.textgraphy.services.fragger.Utils.FraggerDetail;
import com.ma.textgraphy.services.fragger.Utils.FraggerFullDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class BackStack {
    /**
     * Visit order of tabs, with the oldest first. The constructor seeds it with the initial tab as
     * a main entry, and the crawl path inserts at index 0.
     */
    private List<FraggerDetail> historyStacks;
    /**
     * Per-tab stacks keyed by tab id. LinkedHashMap keeps ids 0 to n-1 in insertion order, and
     * addToStack and addedToStack create stacks for ids outside that range when needed.
     */
    private Map<Integer, Stack<FraggerFullDetail>> multiStacks;
    /**
     * Compared with the Fragger history-strategy constants. In reorderStacks, a value that matches
     * none of them leaves the history unchanged.
     */
    private int tabStrategy = 1;
    /**
     * Incremented before each use, so the first generated tag carries 1. clearStacks does not
     * reset it.
     */
    private int fragments_added = 0; //just for unique tag
    /**
     * Kept so that getMultiStack can rebuild the missing stacks for ids 0 to fragmentTabs-1.
     */
    private int fragmentTabs;

    public BackStack(int tabs, int initTab) {
        this.fragmentTabs = tabs;
        CreateStack(tabs, initTab);
    }

    /**
     * When tabId has no stack, every missing stack from 0 to fragmentTabs-1 is recreated, not only
     * this one. A tabId outside that range still returns null.
     */
    public Stack<FraggerFullDetail> getMultiStack(int tabId) {
        if (multiStacks.get(tabId) == null) {
            reCreateStack(fragmentTabs);
        }
        return multiStacks.get(tabId);
    }

    /**
     * The constructor sets multiStacks and clearStacks only empties it, so this holds after
     * construction.
     */
    public boolean isTagStackNotNull() {
        return multiStacks != null;
    }

    public FraggerDetail getMenuList(int index) {
        return this.historyStacks.get(index);
    }

    public int getMenuTabId(int index) {
        return this.historyStacks.get(index).getTabId();
    }

    /**
     * Returns the live list, so changes a caller makes alter the history directly.
     */
    public List<FraggerDetail> getMenuList() {
        return this.historyStacks;
    }

    public Map<Integer, Stack<FraggerFullDetail>> getMultiStack() {
        return this.multiStacks;
    }

    private void CreateStack(int cnt, int initTab) {
        this.multiStacks = new LinkedHashMap<>();
        for (int i = 0; i < cnt; i++) {
            multiStacks.put(i, new Stack<FraggerFullDetail>());
        }

        this.historyStacks = new ArrayList<>();
        // The history starts with one main entry for initTab, so it is not empty right after
        // construction.
        FraggerDetail initStack = new FraggerDetail();
        initStack.setTabId(initTab);
        initStack.setMainFragment(true);
        this.historyStacks.add(initStack);
    }

    /**
     * Fills in only the missing ids and leaves existing stacks and their entries intact.
     */
    private void reCreateStack(int cnt) {

        if (multiStacks == null) {
            multiStacks = new LinkedHashMap<>();
        }

        Stack<FraggerFullDetail> stack;
        for (int i = 0; i < cnt; i++) {
            if (multiStacks.get(i) == null) {
                stack = new Stack<FraggerFullDetail>();
                multiStacks.put(i, stack);
            }

        }
    }

    /**
     * Appends directly without applying the tab strategy, so repeated entries for one tab id can
     * build up whatever strategy is set.
     */
    public void addToHistory(int tabId, boolean isMain, boolean isCrawled) {
        FraggerDetail currentMenu = new FraggerDetail();
        currentMenu.setTabId(tabId);
        currentMenu.setMainFragment(isMain);
        currentMenu.setCrawled(isCrawled);
        this.historyStacks.add(currentMenu);

    }

    /**
     * Reuses the fragment's own tag, unlike addedToStack, which generates one. A fragment added
     * without a tag gives a null tagName.
     */
    public void addToStack(Fragment fragment, int tabId, boolean isMain) {

        // Creating the stack first keeps getMultiStack from returning null for ids beyond
        // fragmentTabs.
        if (!multiStacks.containsKey(tabId)) {
            multiStacks.put(tabId, new Stack<FraggerFullDetail>());
        }

        FraggerFullDetail currentFragment = new FraggerFullDetail();
        currentFragment.setTagName(fragment.getTag());
        currentFragment.setMainFragment(isMain);
        currentFragment.setTabId(tabId);
        Stack<FraggerFullDetail> stack = getMultiStack(tabId);
        stack.push(currentFragment);
        multiStacks.put(tabId, stack);

    }

    private FraggerDetail newFragmentAdded(Fragment fragment, int tabId, boolean isMain) {
        FraggerDetail currentMenu = new FraggerDetail();
        currentMenu.setTabId(tabId);
        currentMenu.setMainFragment(isMain);
        return currentMenu;
    }

    /**
     * Example: with fragments_added at 2, adding a fragment of class X to tab 1 pushes a tag made
     * of X's class name followed by _3_1 onto tab 1's stack. The same FraggerDetail is then placed
     * in the history according to the strategy.
     */
    public void addedToStack(Fragment fragment, int tabId, boolean isMain) {

        FraggerDetail currentFragment = newFragmentAdded(fragment, tabId, isMain);

        //Addition to Tab MultiStack
        FraggerFullDetail newFullFragment = new FraggerFullDetail();
        newFullFragment.setTabId(currentFragment.getTabId());
        newFullFragment.setMainFragment(isMain);
        newFullFragment.setTagName(generateTag(fragment, tabId));

        // A missing or empty stack is replaced by a new one that holds only the new entry. For an
        // empty stack this has the same effect as pushing.
        if (isTagStackNotNull() && getMultiStack(tabId) != null && getMultiStack(tabId).size() > 0) {
            Stack<FraggerFullDetail> tTagStack = getMultiStack(tabId);
            tTagStack.push(newFullFragment);
            multiStacks.put(tabId, tTagStack);

        } else {
            Stack<FraggerFullDetail> cTagStack = new Stack<>();
            cTagStack.push(newFullFragment);
            multiStacks.put(tabId, cTagStack);

        }

        //Addition to History Menu Stack
        reorderStacks(fragment, tabId, isMain, currentFragment);

    }

    /**
     * Empties both structures without nulling them. The next getMultiStack call rebuilds stacks 0
     * to fragmentTabs-1, and the tag counter keeps counting.
     */
    public void clearStacks() {
        this.historyStacks.clear();
        this.multiStacks.clear();
    }

    /**
     * Under UNIQUETABHISTORY the first earlier entry for tabId is removed before appending, so
     * visiting a tab moves it to the end: history [0,1,2] visiting 1 gives [0,2,1].
     * UNLIMITEDTABHISTORY only appends, and CURRENTTABHISTORY keeps only the new entry.
     */
    private void reorderStacks(Fragment fragment, int tabId, boolean isMain, FraggerDetail currentFragment) {

        //Addition to History Menu Stack
        if (tabStrategy == Fragger.UNIQUETABHISTORY) {
            if (historyStacks.size() > 0) {
                for (int i = 0; i < historyStacks.size(); i++) {
                    if (historyStacks.get(i).getTabId() == tabId) {
                        historyStacks.remove(i);
                        break;
                    }
                }
            }
            historyStacks.add(currentFragment);

        } else if (tabStrategy == Fragger.UNLIMITEDTABHISTORY) {
            historyStacks.add(currentFragment);
        } else if (tabStrategy == Fragger.CURRENTTABHISTORY) {
            historyStacks.clear();
            historyStacks.add(currentFragment);
        }

    }

    /**
     * Uses the same removal rules, but marks the entry as crawled and inserts it at the front for
     * every strategy value, including values that match none. Under UNIQUETABHISTORY, history
     * [0,1,2] crawling 2 gives [2,0,1].
     */
    private void reorderCrawledStacks(Fragment fragment, int tabId, boolean isMain, FraggerDetail currentFragment) {

        //Addition to History Menu Stack
        if (tabStrategy == Fragger.UNIQUETABHISTORY) {
            if (historyStacks.size() > 0) {
                for (int i = 0; i < historyStacks.size(); i++) {
                    if (historyStacks.get(i).getTabId() == tabId) {
                        historyStacks.remove(i);
                        break;
                    }
                }
            }
        } else if (tabStrategy == Fragger.CURRENTTABHISTORY) {
            historyStacks.clear();
        }
        currentFragment.setCrawled(true);
        historyStacks.add(0, currentFragment);

    }

    /**
     * Records a tab in the history under the current strategy without pushing onto any tab stack.
     */
    public void reorderStacks(Fragment fragment, int tabId, boolean isMain) {

        FraggerDetail currentFragment = new FraggerDetail();
        currentFragment.setTabId(tabId);
        currentFragment.setMainFragment(isMain);

        //Addition to History Menu Stack
        reorderStacks(fragment, tabId, isMain, currentFragment);

    }

    /**
     * Records a tab as a crawled entry at the head of the history without touching any tab stack.
     */
    public void reorderCrawlStacks(Fragment fragment, int tabId, boolean isMain) {

        FraggerDetail currentFragment = new FraggerDetail();
        currentFragment.setTabId(tabId);
        currentFragment.setMainFragment(isMain);

        //Addition to History Menu Stack
        reorderCrawledStacks(fragment, tabId, isMain, currentFragment);

    }

    /**
     * Class name, counter and tab id together keep the tags distinct within one BackStack
     * instance.
     */
    private String generateTag(Fragment fragment, int tabId) {
        fragments_added++;
        return fragment.getClass().getName() + "_" + fragments_added + "_" + tabId;
    }

    public void setTabStrategy(int strategy) {
        this.tabStrategy = strategy;
    }

}
