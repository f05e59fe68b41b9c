/*
 * Keeps two records for tab navigation. One is a stack of fragment entries per tab id, each
 * carrying a tag. The other is a history list of tab visits, whose ordering follows the chosen tab
 * strategy. Both records begin as one empty stack for each tab from 0 to fragmentTabs−1, plus a
 * single history entry marking the starting tab's main fragment. addedToStack updates both
 * records, while addToStack and addToHistory each update only one of them.
 */
package com.ma.textgraphy.Fragger.Stacks;

import androidx.fragment.app.Fragment;

import com.ma.textgraphy.Fragger.Fragger;
import com.ma.textgraphy.Fragger.Utils.FraggerDetail;
import com.ma.textgraphy.Fragger.Utils.FraggerFullDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class BackStack {
    /**
     * This value is compared against the Fragger strategy constants. If it matches none of them,
     * reorderStacks leaves the history unchanged.
     */
    private int tabStrategy = 1;
    private int fragmentTabs;
    private List<FraggerDetail> historyStacks;
    private Map<Integer, Stack<FraggerFullDetail>> multiStacks;
    /**
     * This counter feeds generateTag so that each generated tag is distinct. clearStacks does not
     * reset it.
     */
    private int fragments_added = 0;

    public BackStack(int fragmentTabs, int tabID) {
        this.fragmentTabs = fragmentTabs;
        CreateStack(fragmentTabs, tabID);
    }

    /**
     * If the tab's stack is missing, every missing stack in 0..fragmentTabs−1 is refilled first. A
     * tabID outside that range still returns null; for example, with 3 tabs, getMultiStack(5)
     * returns null.
     */
    public Stack<FraggerFullDetail> getMultiStack(int tabID) {
        if (multiStacks.get(tabID) == null)
            reCreateStack(fragmentTabs);
        return multiStacks.get(tabID);
    }

    public boolean isTagStackNotNull() {
        return multiStacks != null;
    }

    public FraggerDetail getMenuList(int pos) {
        return historyStacks.get(pos);
    }

    public int getMenuTabId(int Pos) {
        return historyStacks.get(Pos).getTabId();
    }

    /**
     * This returns the history list itself, so any edits the caller makes change the history.
     */
    public List<FraggerDetail> getMenuList() {
        return historyStacks;
    }

    public Map<Integer, Stack<FraggerFullDetail>> getMultiStack() {
        return multiStacks;
    }


    private void CreateStack(int count, int tabID) {

        multiStacks = new LinkedHashMap<>();

        for (int i = 0; i < count; i++)
            multiStacks.put(i, new Stack<FraggerFullDetail>());

        historyStacks = new ArrayList<>();
        FraggerDetail detail = new FraggerDetail();
        detail.setTabId(tabID);
        detail.setMainFragment(true);
        historyStacks.add(detail);
    }

    private void reCreateStack(int count) {

        if (multiStacks == null)
            multiStacks = new LinkedHashMap<>();

        for (int i = 0; i < count; i++)
            if (multiStacks.get(i) == null)
                multiStacks.put(i, new Stack<FraggerFullDetail>());

    }


    public void addToHistory(int tabID, boolean isMainFragment, boolean isCrawled) {
        FraggerDetail detail = new FraggerDetail();
        detail.setTabId(tabID);
        detail.setMainFragment(isMainFragment);
        detail.setCrawled(isCrawled);
        historyStacks.add(detail);
    }

    /**
     * This stores the tag the fragment already carries, not a generated one. The history is not
     * touched.
     */
    public void addToStack(Fragment fragment, int tabID, boolean isMainFragment) {
        if (!multiStacks.containsKey(tabID))
            multiStacks.put(tabID, new Stack<FraggerFullDetail>());

        FraggerFullDetail detail = new FraggerFullDetail();
        detail.setTagName(fragment.getTag());
        detail.setMainFragment(isMainFragment);
        detail.setTabId(tabID);
        Stack<FraggerFullDetail> items = getMultiStack(tabID);
        items.push(detail);
        multiStacks.put(tabID, items);
    }

    private FraggerDetail newFragmentAdded(Fragment fragment, int tabID, boolean isMainFragment) {

        FraggerDetail detail = new FraggerDetail();
        detail.setTabId(tabID);
        detail.setMainFragment(isMainFragment);
        return detail;
    }

    /**
     * The pushed entry gets a newly generated tag rather than fragment.getTag(). A missing or
     * empty stack is replaced by a new one holding only this entry. The visit is then recorded in
     * the history according to tabStrategy.
     */
    public void addedToStack(Fragment fragment, int tabID, boolean isMainFragment) {

        FraggerDetail detail = newFragmentAdded(fragment, tabID, isMainFragment);

        FraggerFullDetail fdetail = new FraggerFullDetail();

        fdetail.setTabId(detail.getTabId());
        fdetail.setMainFragment(isMainFragment);
        fdetail.setTagName(generateTag(fragment, tabID));

        if (isTagStackNotNull() && getMultiStack(tabID) != null && getMultiStack(tabID).size() > 0) {
            Stack<FraggerFullDetail> items = getMultiStack(tabID);
            items.push(fdetail);
            multiStacks.put(tabID, items);
        } else {
            Stack<FraggerFullDetail> items = new Stack<>();
            items.push(fdetail);
            multiStacks.put(tabID, items);
        }
        reorderStacks(fragment,tabID,isMainFragment, detail);
    }

    /**
     * After this, the history is empty, so getMenuTabId(0) throws until an entry is added. Stacks
     * for tabs in 0..fragmentTabs−1 are recreated empty the next time getMultiStack is called for
     * one of them.
     */
    public void clearStacks() {
        historyStacks.clear();
        multiStacks.clear();
    }

    /**
     * Example with history [0,2,1] and a visit to tab 2: the unique strategy drops the first entry
     * for tab 2 and appends, giving [0,1,2]. The unlimited strategy gives [0,2,1,2], and the
     * current-tab strategy gives [2].
     */
    private void reorderStacks(Fragment fragment, int tabID, boolean isMainFragment, FraggerDetail detail) {

        if (tabStrategy == Fragger.UNIQUETABHISTORY) {
            if (historyStacks.size() > 0)
                for (int i = 0; i < historyStacks.size(); i++)
                    if (historyStacks.get(i).getTabId() == tabID) {
                        historyStacks.remove(i);
                        break;
                    }
            historyStacks.add(detail);
        } else if (tabStrategy == Fragger.UNLIMITEDTABHISTORY) {
            historyStacks.add(detail);
        } else if (tabStrategy == Fragger.CURRENTTABHISTORY) {
            historyStacks.clear();
            historyStacks.add(detail);
        }
    }


    /**
     * The entry is marked crawled and inserted at index 0 under every strategy value. Example with
     * [0,2,1] and tab 2: the unique strategy gives [2,0,1], the unlimited strategy gives
     * [2,0,2,1], and the current-tab strategy gives [2].
     */
    private void reorderCrawledStacks(Fragment fragment, int tabID, boolean isMainFragment, FraggerDetail detail) {

        if (tabStrategy == Fragger.UNIQUETABHISTORY) {
            if (historyStacks.size() > 0)
                for (int i = 0; i < historyStacks.size(); i++)
                    if (historyStacks.get(i).getTabId() == tabID) {
                        historyStacks.remove(i);
                        break;
                    }
        } else if (tabStrategy == Fragger.CURRENTTABHISTORY) {
            historyStacks.clear();
        }
            // crawled entries go to the front of the history
            detail.setCrawled(true);
            historyStacks.add(0, detail);
    }

    public void reorderStacks(Fragment fragment, int tabID, boolean isMainFragment) {

        FraggerDetail detail = new FraggerDetail();
        detail.setTabId(tabID);
        detail.setMainFragment(isMainFragment);
        reorderStacks(fragment, tabID, isMainFragment, detail);
    }

    public void reorderCrawlStacks(Fragment fragment, int tabID, boolean isMainFragment) {

        FraggerDetail detail = new FraggerDetail();
        detail.setTabId(tabID);
        detail.setMainFragment(isMainFragment);
        reorderCrawledStacks(fragment, tabID, isMainFragment, detail);
    }

    /**
     * The tag is built from the class name, the running count and the tab id. For example, the
     * third fragment added, on tab 2, gets "<class name>_3_2".
     */
    private String generateTag(Fragment fragment, int tabID) {
        fragments_added++;
        return fragment.getClass().getName() + "_" + fragments_added + "_" + tabID;
    }

    /**
     * The value is not validated, and it only affects entries recorded after this call.
     */
    public void setTabStrategy(int strategy){
        tabStrategy = strategy;
    }
}
