/*
 * Keeps one stack of fragment entries per bottom-bar tab and a history of visited tabs in a
 * BackStack, and turns tab selections, pushes, pops and back presses into show, hide, add and
 * remove calls on a FragmentManager inside one container. Each fragment is tracked by its tag
 * name, and the manager's fragment is looked up by that tag whenever it must be shown or removed.
 * Back handling first offers the press to the visible BaseFragment, then pops within the selected
 * tab, then steps back through the tab history. A strategy limits how far that history walk may
 * go. The stacks and history are saved into a Bundle as JSON strings of tags and flags, and
 * rebuilt from it after the FragmentManager has restored its fragments.
 */
package com.ma.textgraphy.services.fragger;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.services.fragger.Base.FraggerController;
import com.ma.textgraphy.services.fragger.Stacks.BackStack;
import com.ma.textgraphy.services.fragger.Utils.FraggerDetail;
import com.ma.textgraphy.services.fragger.Utils.FraggerFullDetail;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host calls the constructor and setters in a chain, then feeds tab events and back presses
 * in; the manager and container must be set before the first tab selection, because every path
 * uses them.
 */
public class Fragger {
    /**
     * These four values are handed unchanged to BackStack.setTabStrategy; NOTABBACKNAVIGATION is
     * also compared against maxBackNavigation in backButtonPressed.
     */
    public static int CURRENTTABHISTORY = 3;
    public static int UNLIMITEDTABHISTORY = 2;
    public static int UNIQUETABHISTORY = 1;
    public static int NOTABBACKNAVIGATION = 0;
    /**
     * Strategy values for maxBackNavigation; a positive value is a countdown of cross-tab back
     * steps instead.
     */
    public static int MAXNAVIGATION = -1;
    public static int SINGLEBACKHOME = -2;
    public static int CURRENTTABBACK = -3;
    /**
     * Only this field decides whether a root is added with addInitialTabFragment; the
     * constructor's firstTab argument goes to BackStack and currentTab but not here, so it stays 0
     * unless setFirstTab is called.
     */
    private int firstTab = 0;
    private int selectedTab = 0;
    private int maxBackNavigation = -1;//default it is -1
    private int currentTab;
    /**
     * Once true, every later tab selection goes past the gate in selectedTab; onResume clears it
     * while stacks are rebuilt and sets it again afterwards.
     */
    private boolean canAddFragments = false;
    /**
     * Set by saveState and cleared by onResume, so selections made between saving and restoring
     * still reach the gate's body.
     */
    private boolean isStateSaverAdded = false;
    private Fragger.FraggerListener fraggerListerner;
    private List<Fragment> rootFragments;
    private BackStack backStack;
    private Fragment currentFragment;
    private FraggerController fraggerController = new FraggerController();
    private FragmentManager supportFragment;
    private FrameLayout container;

    /**
     * Sizes the BackStack with one stack per root fragment, so a valid tab id is an index into
     * rootFragments.
     */
    public Fragger(List<Fragment> rootFragments, int firstTab) {
        this.rootFragments = rootFragments;
        backStack = new BackStack(rootFragments.size(), firstTab);
        currentTab = firstTab;
    }

    public Fragger setFirstTab(int firstTab) {
        this.firstTab = firstTab;
        return this;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public Fragger setListener(Fragger.FraggerListener fraggerListerner) {
        this.fraggerListerner = fraggerListerner;
        return this;
    }

    public Fragger setSupportFragment(FragmentManager supportFragment) {
        this.supportFragment = supportFragment;
        return this;
    }

    public Fragger setContainer(FrameLayout container) {
        this.container = container;
        return this;
    }

    /**
     * Needs no ordering against the other setters, since the BackStack is created in the
     * constructor.
     */
    public Fragger setTabHistoryStrategy(int tabHistoryStrategy) {
        backStack.setTabStrategy(tabHistoryStrategy);
        return this;
    }


    public void onTabItemSelected(int tabId) {
        selectedTab(tabId);
    }

    /**
     * Reselecting a tab unwinds its stack back to the first entry instead of switching tabs.
     */
    public void onTabItemReselected(int tabId) {
        selectedTab = tabId;
        popStackExceptFirst();
    }

    /**
     * Shows the top of the tab's existing stack if it has one; otherwise records the tab's root
     * fragment as a main entry and adds it to the container.
     */
    private void selectedTab(int tabId) {
        currentTab = tabId;
        selectedTab = tabId;
        // Since && binds tighter than ||, the body runs if either flag is set, if the tab already
        // has entries, or if the manager holds no fragments yet. After recreation the manager
        // already holds fragments, so a root fragment is not added a second time.
        if (canAddFragments || isStateSaverAdded || backStack.isTagStackNotNull() && backStack.getMultiStack(tabId).size() != 0 || supportFragment.getFragments().size() <= 0) {
            canAddFragments = true;
            if (backStack.isTagStackNotNull() && backStack.getMultiStack(tabId).size() != 0) {
                Fragment fragment = supportFragment.findFragmentByTag(backStack.getMultiStack(tabId).lastElement().getTagName());
                fraggerController.showHideTabFragment(supportFragment, fragment, currentFragment);
                resolveStackLists(fragment, tabId, backStack.getMultiStack(tabId).lastElement().isMainFragment());
                assignCurrentFragment(fragment);
            } else {
                // The tag passed to the controller is read back from the top of the stack of the
                // tab in the last history entry.
                backStack.addedToStack(rootFragments.get(tabId), tabId, true);
                if (tabId == firstTab) {
                    fraggerController.addInitialTabFragment(supportFragment, rootFragments.get(tabId), container.getId(),
                            backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId())
                                    .lastElement().getTagName());
                } else {
                    fraggerController.addAdditionalTabFragment(supportFragment, rootFragments.get(tabId), currentFragment,
                            container.getId(), backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId())
                                    .lastElement().getTagName());
                }
                assignCurrentFragment(rootFragments.get(tabId));
            }
        }
    }

    /**
     * The new fragment always goes onto the selected tab's stack, not currentTab's, and the
     * previous current fragment is handed to the controller alongside it.
     */
    public void pushFragment(Fragment fragment) {
        backStack.addedToStack(fragment, selectedTab, false);
        fraggerController.addShowHideFragment(supportFragment, fragment, currentFragment, container.getId(),
                backStack.getMultiStack(
                        backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId())
                        .lastElement().getTagName());
        assignCurrentFragment(fragment);
    }

    /**
     * Looks up the entry below the top; the stack is popped only if that fragment is found by its
     * tag, so a missing tag leaves stack and screen unchanged.
     */
    public void popFragment() {
        Fragment fragment;
        currentTab = selectedTab;

        // Example: a stack of three entries gives index 3 - 2 = 1, the fragment shown before the
        // top one.
        if (backStack.getMultiStack(currentTab).size() > 1) {
            fragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab)
                    .elementAt(backStack.getMultiStack(currentTab).size() - 2).getTagName());
        } else if (backStack.getMenuList().size() > 1) {
            navigateToPreviousMenu();
            fragment = null;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            backStack.getMultiStack(currentTab).pop();
            fraggerController.removeFragment(supportFragment, fragment, currentFragment);
            assignCurrentFragment(fragment);
        }
    }

    /**
     * Exits through onNoBackActionAvailable whenever no pop or tab change is possible, so the host
     * decides what a final back press does.
     */
    public void backButtonPressed() {
        boolean isAllStackCrawled = true;
        BaseFragment navigation;
        // A BaseFragment that returns true from onBackButtonPressed consumes the press and nothing
        // else runs.
        if (currentFragment instanceof BaseFragment) {
            navigation = ((BaseFragment) currentFragment);
            if (navigation.onBackButtonPressed()) {
                return;
            }
        }
        int menuStackSize = backStack.getMenuList().size();
        if (menuStackSize == 0) {
            onNoBackActionAvailable();
            return;
        }
        // The flag stays true only if every history entry is crawled or is the selected tab, and
        // each such entry's stack holds at most one entry. Example: history [tab 0 uncrawled, tab
        // 2 selected] sets it false, because tab 0 is neither.
        for (FraggerDetail detail : backStack.getMenuList()) {
            if (detail.isCrawled() || detail.getTabId() == selectedTab) {
                if (backStack.getMultiStack(detail.getTabId()).size() > 1) {
                    isAllStackCrawled = false;
                }
            } else {
                isAllStackCrawled = false;
            }
        }
        if (isAllStackCrawled) {
            onNoBackActionAvailable();
            return;
        }
        if (backStack.getMenuList().size() > 1) {
            if (backStack.getMultiStack(selectedTab).size() < 2) {
                if (menuStackSize > 1) {
                    // With a positive countdown, navigateToPreviousMenu lowers it by one per step,
                    // so a start of 3 allows two tab-back steps before the value 1 stops them
                    // here.
                    if (maxBackNavigation == 1 || maxBackNavigation == NOTABBACKNAVIGATION) {
                        onNoBackActionAvailable();
                    } else if (selectedTab == firstTab && maxBackNavigation == SINGLEBACKHOME) {
                        onNoBackActionAvailable();
                    } else if (maxBackNavigation == CURRENTTABBACK) {
                        onNoBackActionAvailable();
                    } else if (backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 2).getTabId()).size() >= 1) {
                        navigateToPreviousMenu();
                    } else {
                        onNoBackActionAvailable();
                    }
                } else {
                    onNoBackActionAvailable();
                }
            } else {
                popFragment();
            }
        } else {
            // With a single history entry, a crawled entry or a stack of one or fewer entries
            // means there is nothing left to pop.
            if (backStack.getMenuList().size() <= 1 && backStack.getMenuList(backStack.getMenuList().size() - 1).isCrawled()) {
                onNoBackActionAvailable();
                return;
            }
            if (backStack.getMenuList().size() <= 1 && backStack.getMultiStack(backStack.getMenuTabId(backStack.getMenuList().size() - 1)).size() <= 1) {
                onNoBackActionAvailable();
                return;
            }
            popFragment();
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void onNoBackActionAvailable() {
        if (fraggerListerner != null) fraggerListerner.onBackButtonClickListener();
    }

    /**
     * Shows the top fragment of the previous history tab and hides the top fragment of the tab
     * being left, which is the one in the last history entry.
     */
    private void navigateToPreviousMenu() {
        currentTab = backStack.getMenuTabId(backStack.getMenuList().size() - 2);
        // SINGLEBACKHOME always returns to firstTab, whatever tab the history holds before the
        // last entry.
        if (maxBackNavigation == SINGLEBACKHOME) {
            currentTab = firstTab;
        }
        int removeFromTab = backStack.getMenuTabId(backStack.getMenuList().size() - 1);
        if (fraggerListerner != null) {
            // selectedTab is assigned inside the call argument, so it changes only when a listener
            // is set.
            fraggerListerner.setBottomBarTabIndex(selectedTab = currentTab);
        }
        if (maxBackNavigation > 0) {
            maxBackNavigation = maxBackNavigation - 1;
        }
        Fragment showFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).lastElement().getTagName());
        Fragment removeFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(removeFromTab).lastElement().getTagName());
        fraggerController.showHideTabFragment(supportFragment, showFragment, removeFragment);
        assignCurrentFragment(showFragment);
        // Passes the left tab's top fragment, its tab id and its main flag to the BackStack for
        // its history reordering.
        backStack.reorderCrawlStacks(supportFragment.findFragmentByTag(backStack.getMultiStack(removeFromTab).lastElement().
                        getTagName()),
                removeFromTab, backStack.getMultiStack(removeFromTab).lastElement().isMainFragment());

    }

    /**
     * Works on the tab of the last history entry, not on the reselected tab id.
     */
    private void popStackExceptFirst() {
        currentTab = backStack.getMenuTabId(backStack.getMenuList().size() - 1);
        // A tab holding only its main fragment is already unwound.
        if (backStack.getMultiStack(currentTab).size() == 1) {
            if (backStack.getMultiStack(currentTab).get(0).isMainFragment()) {
                return;
            }
        }
        // Pops non-main entries until one entry remains or a main entry reaches the top; each
        // fragment still held by the manager is removed in its own committed transaction.
        while (backStack.getMultiStack(currentTab).size() != 1 && backStack.getMultiStack(currentTab).peek() != null &&
                !backStack.getMultiStack(currentTab).peek().isMainFragment()) {
            Fragment removeFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).peek().getTagName());
            if (removeFragment != null) {
                supportFragment.beginTransaction().remove(supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).peek().getTagName())).commit();
            }
            backStack.getMultiStack(currentTab).pop();
        }
        // Shows the bottom entry of the stack in place of the fragment that was current.
        Fragment showFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).elementAt(0).getTagName());
        fraggerController.removeFragment(supportFragment, showFragment, currentFragment);
        assignCurrentFragment(showFragment);
    }

    private void resolveStackLists(Fragment fragment, int toTab, boolean isMain) {
        backStack.reorderStacks(fragment, toTab, isMain);
    }

    private void assignCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    public Fragger setMaxBackNavigation(int maxHistory) {
        this.maxBackNavigation = maxHistory;
        return this;
    }

    /**
     * Only tag names and flags are stored, because fragments cannot go into a Bundle; restoring
     * depends on the FragmentManager bringing back fragments with the same tags.
     */
    public void saveState(Bundle outState) {
        isStateSaverAdded = true;
        JSONArray jsonStackArray = new JSONArray();
        // An entry that throws JSONException is skipped, and the other tabs are still written.
        for (Map.Entry<Integer, Stack<FraggerFullDetail>> stack : backStack.getMultiStack().entrySet()) {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("tab_id", stack.getKey());
                JSONArray jArray = new JSONArray();
                for (FraggerFullDetail entry : stack.getValue()) {
                    JSONObject entryObj = new JSONObject();
                    entryObj.put("tag", entry.getTagName());
                    entryObj.put("is_main", entry.isMainFragment());
                    jArray.put(entryObj);
                }
                jObject.put("detail", jArray);
                jsonStackArray.put(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // History is written in its list order, so onResume rebuilds the same order and the last
        // entry again marks the visible tab.
        JSONArray jsonHistoryArray = new JSONArray();
        for (FraggerDetail item : backStack.getMenuList()) {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("tab_id", item.getTabId());
                jObject.put("is_crawled", item.isCrawled());
                jObject.put("is_main", item.isMainFragment());
                jsonHistoryArray.put(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        outState.putString("stack", jsonStackArray.toString());
        outState.putString("history", jsonHistoryArray.toString());
    }

    /**
     * Restores only when the manager already holds fragments; then savedInstance must not be null,
     * since containsKey is called on it.
     */
    public void onResume(Bundle savedInstance) {
        if (supportFragment.getFragments().size() > 0) {
            // Clearing the flag closes the gate in selectedTab until the rebuild below finishes.
            canAddFragments = false;
            if (savedInstance.containsKey("stack") && savedInstance.containsKey("history")) {
                try {
                    backStack.clearStacks();
                    JSONArray stackArray = new JSONArray(savedInstance.getString("stack"));
                    JSONArray historyArray = new JSONArray(savedInstance.getString("history"));
                    for (int i = 0; i < stackArray.length(); i++) {
                        JSONObject jsonObject = stackArray.getJSONObject(i);
                        int tabId = jsonObject.getInt("tab_id");
                        JSONArray tagArray = jsonObject.getJSONArray("detail");
                        if (tagArray.length() > 0) {
                            for (int j = 0; j < tagArray.length(); j++) {
                                JSONObject object = tagArray.getJSONObject(j);
                                // Fragments are looked up by their saved tags, so each entry is
                                // linked to the manager's restored instance rather than to a new
                                // fragment.
                                backStack.addToStack(supportFragment.findFragmentByTag(object.getString("tag")), tabId, object.getBoolean("is_main"));
                            }
                        }
                    }
                    // Every history entry is restored in order, whatever the number of non-empty
                    // stacks.
                    for (int i = 0; i < historyArray.length(); i++) {
                        JSONObject historyObject = historyArray.getJSONObject(i);
                        backStack.addToHistory(historyObject.getInt("tab_id"), historyObject.getBoolean("is_main"), historyObject.getBoolean("is_crawled"));
                    }
                    // A JSONException above skips these lines, leaving canAddFragments false and
                    // the stacks as far as they were rebuilt.
                    canAddFragments = true;
                    isStateSaverAdded = false;
                    // The visible tab is the one in the last restored history entry; that tab's
                    // stack must be non-empty, since lastElement on an empty Stack throws.
                    Fragment savedTab = supportFragment.findFragmentByTag(backStack.getMultiStack(backStack.getMenuTabId(backStack.getMenuList().size() - 1)).lastElement().getTagName());
                    fraggerController.showTabFragment(supportFragment, savedTab);
                    assignCurrentFragment(savedTab);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Implemented by the host: onBackButtonClickListener runs when Fragger has no back step left,
     * and setBottomBarTabIndex keeps the bar in step when back navigation changes the tab.
     */
    public interface FraggerListener {
        void onBackButtonClickListener();

        void setBottomBarTabIndex(int tabId);
    }
}
