package com.ma.textgraphy.Fragger;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.Fragger.Base.FraggerController;
import com.ma.textgraphy.Fragger.Stacks.BackStack;
import com.ma.textgraphy.Fragger.Utils.FraggerDetail;
import com.ma.textgraphy.Fragger.Utils.FraggerFullDetail;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses fragment navigation with multistack fragment support.
 * This is generic for any bottom navigation menus.
 * Requires a List of Fragment tabs as parameter for making multi stack fragments.
 * This also restores last state while orientation changes. Works properly only after onCreate of your Main Activity class. To utilize state restorer,
 * please call {@link #saveState(Bundle)} on onSaveInstanceState and call {@link #onResume(Bundle)} on onCreate;
 * If tab item history is needed, use the method for that {@link #setTabHistoryStrategy(int)} and if needed max navigation back, use {@link #setMaxBackNavigation(int)}
 */
public class Fragger {
    ///max back navigation one time press variables
    public static int NOTABBACKNAVIGATION = 0;
    public static int SINGLEBACKHOME = -2;
    public static int MAXNAVIGATION = -1;
    public static int CURRENTTABBACK = -3; //only back to current tab histories and then close the application
    ///tab history variables
    public static int UNIQUETABHISTORY = 1;
    public static int UNLIMITEDTABHISTORY = 2;
    public static int CURRENTTABHISTORY = 3;//will add history to already saved current tab history only
    private List<Fragment> rootFragments;
    private FragmentManager supportFragment;
    /**
     * MAXNAVIGATION (-1) matches none of the limit checks and is never decremented, so back
     * navigation across tabs is unlimited by default.
     */
    private int firstTab = 0, selectedTab = 0, currentTab, maxBackNavigation = MAXNAVIGATION;
    private boolean canAddFragments = false;
    private boolean isStateSaverAdded = false;
    private FraggerController fraggerController = new FraggerController();
    private FraggerListener fraggerListerner;
    private BackStack backStack;
    private FrameLayout container;
    private Fragment currentFragment;

    public Fragger(List<Fragment> rootFragments, int currentTab) {
        this.rootFragments = rootFragments;
        // The back stack is sized to one stack per root fragment.
        backStack = new BackStack(rootFragments.size(), currentTab);
        this.currentTab = currentTab;
    }

    public Fragger setFirstTab(int firstTab) {
        this.firstTab = firstTab;
        return this;
    }
    /*
     * Returns current content fragment
     * */
    public Fragment getCurrentFragment(){
        return currentFragment;
    }

    public Fragger setListener(FraggerListener listener) {
        this.fraggerListerner = listener;
        return this;
    }

    public Fragger setSupportFragment(FragmentManager manager) {
        this.supportFragment = manager;
        return this;
    }

    public Fragger setContainer(FrameLayout frameLayout) {
        this.container = frameLayout;
        return this;
    }

    /*
     * UNIQUETABHISTORY - creates a unique list of parent menu item histories. If a menu goes to another fragment using pushfragment,
     * it wont add to the history stack
     * 2. UNLIMITEDTABHISTORY - creates a unlimited of parent menu item histories. If a menu goes to another fragment using pushfragment,
     * it will add to the history stack
     * 3. CURRENTTABHISTORY - creates a crawl history with current menu item list.
     * */
    public Fragger setTabHistoryStrategy(int strategy) {
        backStack.setTabStrategy(strategy);
        return this;
    }

    public void onTabItemSelected(int position) {
        selectedTab(position);
    }

    public void onTabItemReselected(int position) {
        // Only selectedTab changes here. popStackExceptFirst works on the newest menu entry's tab,
        // not on position.
        this.selectedTab = position;
        popStackExceptFirst();
    }

    private void selectedTab(int pos) {
        this.currentTab = pos;
        this.selectedTab = pos;
        // Fragments are only added or shown once any one of these holds: an earlier selection
        // already passed this gate, state was saved, this tab already has a stack, or the manager
        // holds no fragments yet. After a restore that failed or never ran, selecting a fresh tab
        // does nothing here.
        if (canAddFragments || isStateSaverAdded || (backStack.isTagStackNotNull() && backStack.getMultiStack(pos).size() != 0) || supportFragment.getFragments().size() <= 0) {
            canAddFragments = true;
            if (backStack.isTagStackNotNull() && backStack.getMultiStack(pos).size() != 0) {
                Fragment fragment = supportFragment.findFragmentByTag(backStack.getMultiStack(pos).lastElement().getTagName());
                fraggerController.showHideTabFragment(supportFragment, fragment, currentFragment);
                resolveStackLists(fragment, pos, backStack.getMultiStack(pos).lastElement().isMainFragment());
                assignCurrentFragment(fragment);
            } else {
                // The root must be recorded first, because the tag handed to the controller is
                // read back from the top of the newest menu entry's stack.
                backStack.addedToStack(rootFragments.get(pos), pos, true);
                // Only the first tab is added without hiding the current fragment. Every other
                // root is added while currentFragment is hidden.
                if (pos == firstTab) {
                    fraggerController.addInitialTabFragment(supportFragment, rootFragments.get(pos), container.getId(), backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId()).lastElement().getTagName());
                } else
                    fraggerController.addAdditionalTabFragment(supportFragment, rootFragments.get(pos), currentFragment, container.getId(), backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId()).lastElement().getTagName());
                assignCurrentFragment(rootFragments.get(pos));
            }
        }
    }

    /*
     *Push fragment to the current displaying fragment
     * */
    public void pushFragment(Fragment fragment) {
        backStack.addedToStack(fragment, this.selectedTab, false);
        fraggerController.addShowHideFragment(supportFragment, fragment, currentFragment, container.getId(), backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 1).getTabId()).lastElement().getTagName());
        assignCurrentFragment(fragment);
    }

    /*
     * Pop a fragment from one stack queue
     * */
    public void popFragment() {
        Fragment fragment = null;
        this.currentTab = this.selectedTab;
        // The fragment to reveal is the one just below the top of the stack.
        if (backStack.getMultiStack(currentTab).size() > 1) {
            fragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).elementAt(backStack.getMultiStack(currentTab).size() - 2).getTagName());
        } else if (backStack.getMenuList().size() > 1) {
            navigateToPreviousMenu();
        }
        // If the tag no longer resolves to a fragment, the stack is left unpopped.
        if (fragment != null) {
            backStack.getMultiStack(currentTab).pop();
            fraggerController.removeFragment(supportFragment, fragment, currentFragment);
            assignCurrentFragment(fragment);
        }
    }

    /*
     * Call the method on your fragmentActivity in onBackpressed...
     * If any condition cannot match, back button will do normal job
     * Back method conditions can be set
     * */
    public void backButtonPressed() {
        if ((currentFragment instanceof BaseFragment) && ((BaseFragment) currentFragment).onBackButtonPressed())
            return;

        int menuCounter = backStack.getMenuList().size();
        if (menuCounter == 0) {
            onNoBackActionAvailable();
            return;
        }
        boolean isBackNotAvailable = true;
        // Back is possible only if some stack holds more than its root, or some uncrawled menu
        // entry belongs to a tab other than the selected one.
        for (FraggerDetail crawlTab : backStack.getMenuList()) {
            if ((!crawlTab.isCrawled() && crawlTab.getTabId() != selectedTab) || backStack.getMultiStack(crawlTab.getTabId()).size() > 1)
                isBackNotAvailable = false;
        }
        if (isBackNotAvailable) {
            onNoBackActionAvailable();
            return;
        }

        if (backStack.getMenuList().size() > 1) {
            if (backStack.getMultiStack(selectedTab).size() < 2) {
                if (menuCounter > 1) {
                    // Covers both NOTABBACKNAVIGATION and a positive limit that has counted down
                    // to 1.
                    if (maxBackNavigation == 1 || maxBackNavigation == 0)
                        onNoBackActionAvailable();
                    else {
                        if (selectedTab == firstTab && maxBackNavigation == SINGLEBACKHOME) {
                            onNoBackActionAvailable();
                            return;
                        }
                        if (maxBackNavigation == CURRENTTABBACK) {
                            onNoBackActionAvailable();
                            return;
                        }
                        // Switch back only when the previous menu entry's tab still has at least
                        // one fragment.
                        if (backStack.getMultiStack(backStack.getMenuList(backStack.getMenuList().size() - 2).getTabId()).size() >= 1)
                            navigateToPreviousMenu(); ///return when menu contains pre parent menu stack
                        else
                            onNoBackActionAvailable();
                    }

                } else
                    onNoBackActionAvailable();
            } else //default
                popFragment();
        } else { //single menu, checking the queue counter
            if (backStack.getMenuList().size() > 1 || !backStack.getMenuList(backStack.getMenuList().size() - 1).isCrawled()) {
                if (backStack.getMenuList().size() > 1 || backStack.getMultiStack(backStack.getMenuTabId(backStack.getMenuList().size() - 1)).size() > 1) {
                    popFragment();
                } else
                    onNoBackActionAvailable();
            } else {
                onNoBackActionAvailable();
            }
        }
    }

    /*
     * This is critical method. Add back navigation controls on this method to prevent app close
     * */
    private void onNoBackActionAvailable() {
        ///// using on workflow for final back navigation protection
        if (fraggerListerner != null) {
            fraggerListerner.onBackButtonClickListener();
        }
    }

    /*
     * Navigate to the last visited menu item based on the history tab list using criteria list
     * */
    private void navigateToPreviousMenu() {
        currentTab = backStack.getMenuTabId(backStack.getMenuList().size() - 2);
        if(maxBackNavigation ==SINGLEBACKHOME)
            currentTab = firstTab;
        // The tab being left is the newest menu entry. The target is the entry before it, or
        // firstTab under SINGLEBACKHOME.
        int previousTabId = backStack.getMenuTabId(backStack.getMenuList().size()-1);
        // selectedTab follows the target only when a listener is set, because the assignment sits
        // inside the listener call.
        if (fraggerListerner != null)
            fraggerListerner.setBottomBarTabIndex(selectedTab = currentTab);
        // Positive limits count down one per tab step, and backButtonPressed stops at 1 or 0. For
        // example, a limit of 3 allows two steps back across tabs, 3 to 2 to 1. Negative modes are
        // never decremented.
        if (maxBackNavigation > 0)
            maxBackNavigation--;
        Fragment showingFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).lastElement().getTagName());
        fraggerController.showHideTabFragment(supportFragment,
                showingFragment,
                supportFragment.findFragmentByTag(backStack.getMultiStack(previousTabId).lastElement().getTagName()));
        assignCurrentFragment(showingFragment);
        backStack.reorderCrawlStacks(supportFragment.findFragmentByTag(backStack.getMultiStack(previousTabId).lastElement().getTagName()), previousTabId, backStack.getMultiStack(previousTabId).lastElement().isMainFragment());
    }

    /*
     * Pop all the fragment stacks and make only the initial fragment as active
     * */
    private void popStackExceptFirst() {
        currentTab = backStack.getMenuTabId(backStack.getMenuList().size() - 1);
        // Nothing to do when only the main fragment remains.
        if (backStack.getMultiStack(currentTab).size() == 1 && backStack.getMultiStack(currentTab).get(0).isMainFragment())
            return;
        // Pops stops at the main fragment or the last entry. Entries whose fragment is gone are
        // still popped from the stack.
        while (backStack.getMultiStack(currentTab).size() != 1 && backStack.getMultiStack(currentTab).peek() != null && !backStack.getMultiStack(currentTab).peek().isMainFragment()) {
            if (supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).peek().getTagName()) != null)
                supportFragment.beginTransaction().remove(supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).peek().getTagName())).commit();
            backStack.getMultiStack(currentTab).pop();
        }
        // Element 0 is what remains shown after the pops.
        Fragment showingFragment = supportFragment.findFragmentByTag(backStack.getMultiStack(currentTab).elementAt(0).getTagName());
        fraggerController.removeFragment(supportFragment, showingFragment, currentFragment);
        assignCurrentFragment(showingFragment);
    }

    /*
     * Reordering the stack list for different tab switches
     * */
    private void resolveStackLists(Fragment fragment, int tab, boolean isMain) {
        backStack.reorderStacks(fragment, tab, isMain);
    }

    private void assignCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public Fragger setMaxBackNavigation(int maxBackNavigation) {
        this.maxBackNavigation = maxBackNavigation;
        return this;
    }

    //store on onSaveInstance method
    public void saveState(Bundle outstate) {
        // Marks that state exists, so the next tab selection may add fragments even though the
        // manager already holds some.
        isStateSaverAdded = true;
        JSONArray stackArray = new JSONArray();
        // Layout of "stack": one object per tab, {tab_id, detail:[{tag, is_main}]}. A
        // JSONException drops only that tab.
        for (Map.Entry<Integer, Stack<FraggerFullDetail>> entry : backStack.getMultiStack().entrySet()) {
            try {
                JSONObject jsonEntry = new JSONObject();
                jsonEntry.put("tab_id", entry.getKey());
                JSONArray stackDetailArray = new JSONArray();
                for (FraggerFullDetail detail : entry.getValue()) {
                    JSONObject stackDetail = new JSONObject();
                    stackDetail.put("tag", detail.getTagName());
                    stackDetail.put("is_main", detail.isMainFragment());
                    stackDetailArray.put(stackDetail);
                }
                jsonEntry.put("detail", stackDetailArray);
                stackArray.put(jsonEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ///////store tab history menus
        JSONArray historicArray = new JSONArray();
        // Layout of "history": menu entries in order, {tab_id, is_crawled, is_main}.
        for (FraggerDetail detail : backStack.getMenuList()) {
            try {
                JSONObject jsonEntry = new JSONObject();
                jsonEntry.put("tab_id", detail.getTabId());
                jsonEntry.put("is_crawled", detail.isCrawled());
                jsonEntry.put("is_main", detail.isMainFragment());
                historicArray.put(jsonEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        outstate.putString("stack", stackArray.toString());
        outstate.putString("history", historicArray.toString());
    }

    //restore the state stored by saveState
    public void onResume(Bundle savedState) {
        // Restores only when the manager already holds fragments, as after a configuration change.
        if (supportFragment.getFragments().size() > 0) {
            // Stays false if parsing fails, which blocks selectedTab from adding fragments until
            // another gate condition holds.
            canAddFragments = false;
            // With either key missing nothing is restored and backStack is left untouched.
            if (savedState.containsKey("stack") && savedState.containsKey("history")) {
                try {
                    // The stacks are cleared before parsing. A later JSONException leaves them
                    // partly rebuilt.
                    backStack.clearStacks();
                    JSONArray tabArray = new JSONArray(savedState.getString("stack"));
                    JSONArray menuArrays = new JSONArray(savedState.getString("history"));
                    int historicIndex = 0;
                    for (int i = 0; i < tabArray.length(); i++) {
                        JSONObject stack = tabArray.getJSONObject(i);
                        int tab_id = stack.getInt("tab_id");
                        JSONArray stackDetails = stack.getJSONArray("detail");
                        // History entries are added after the loop, all of them and in order,
                        // whatever the number of non-empty stacks.
                        if(stackDetails.length()>0) {
                            for (int s = 0; s < stackDetails.length(); s++) {
                                JSONObject fraggerDetail = stackDetails.getJSONObject(s);
                                backStack.addToStack(supportFragment.findFragmentByTag(fraggerDetail.getString("tag")),
                                        tab_id, fraggerDetail.getBoolean("is_main"));
                            }
                        }
                    }
                    for (; historicIndex < menuArrays.length(); historicIndex++) {
                        JSONObject historyObject = menuArrays.getJSONObject(historicIndex);
                        backStack.addToHistory(historyObject.getInt("tab_id"), historyObject.getBoolean("is_main"), historyObject.getBoolean("is_crawled"));
                    }
                    canAddFragments = true;
                    isStateSaverAdded  = false;
                    // Shows the top fragment of the newest menu entry's tab.
                    Fragment fragment = supportFragment.findFragmentByTag(backStack.getMultiStack(backStack.getMenuTabId(backStack.getMenuList().size() - 1)).lastElement().getTagName());
                    fraggerController.showTabFragment(supportFragment, fragment);
                    assignCurrentFragment(fragment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface FraggerListener {
        void onBackButtonClickListener();

        void setBottomBarTabIndex(int index);
    }
}
