package ir.tapsell.plus;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tabbed fragment navigation: each tab keeps its own stack of fragments, shown one at a time
 * through a FragmentSwitcher. Fragments are found again by tag, so the stacks survive a saved
 * state. Once the shown tab is at its root, back goes along the tab history kept by the
 * TabHistoryStrategy.
 */
public final class FraggerController {
    private static final String KEY_STACKS = "fragger_stacks_";
    private static final String KEY_HISTORY = "fragger_history";
    private static final String KEY_TAB = "fragger_tab";
    private static final String KEY_COUNT = "fragger_count";

    private final List<? extends Fragment> rootFragments;
    private final Function1<? super Integer, Unit> onTabChanged;
    private final TabHistoryStrategy strategy;
    public final FragmentManager fragmentManager;
    private final FragmentSwitcher switcher;
    private final Function1<? super Boolean, Unit> onBackEnabled;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private final ArrayList<Integer> history = new ArrayList<>();
    private int tab;
    private int count;

    public FraggerController(List<? extends Fragment> rootFragments, Function1<? super Integer, Unit> onTabChanged, int selectedTab, TabHistoryStrategy strategy, FragmentManager fragmentManager, FragmentSwitcher switcher, Bundle savedState, Function1<? super Boolean, Unit> onBackEnabled) {
        this.rootFragments = rootFragments;
        this.onTabChanged = onTabChanged;
        this.strategy = strategy;
        this.fragmentManager = fragmentManager;
        this.switcher = switcher;
        this.onBackEnabled = onBackEnabled;
        for (int i = 0; i < rootFragments.size(); i++) {
            ArrayList<String> saved = savedState == null ? null : savedState.getStringArrayList(KEY_STACKS + i);
            this.stacks.add(saved == null ? new ArrayList<>() : saved);
        }
        if (savedState != null && savedState.containsKey(KEY_TAB)) {
            // The fragment manager has brought back the fragments under their tags.
            this.tab = savedState.getInt(KEY_TAB);
            this.count = savedState.getInt(KEY_COUNT);
            ArrayList<Integer> savedHistory = savedState.getIntegerArrayList(KEY_HISTORY);
            if (savedHistory != null) {
                this.history.addAll(savedHistory);
            }
        } else {
            this.tab = selectedTab;
            this.strategy.recordTab(this.history, selectedTab);
            String tag = newTag(selectedTab);
            this.switcher.addOrSwitchFragment(rootFragments.get(selectedTab), null, tag, false);
        }
        updateBack();
    }

    private String newTag(int tabIndex) {
        String tag = "fragger_" + tabIndex + "_" + this.count++;
        this.stacks.get(tabIndex).add(tag);
        return tag;
    }

    private Fragment top(int tabIndex) {
        ArrayList<String> stack = this.stacks.get(tabIndex);
        return stack.isEmpty() ? null : this.fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    private void updateBack() {
        this.onBackEnabled.invoke(this.stacks.get(this.tab).size() > 1 || this.history.size() > 1);
    }

    /** The fragment shown now. */
    public Fragment getCurrentFragment() {
        return top(this.tab);
    }

    /** Back press: the shown fragment may take it; else pops the tab's stack, else goes back a tab. */
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof VisibilityCallback && ((VisibilityCallback) current).onBackPressed()) {
            return;
        }
        if (this.stacks.get(this.tab).size() > 1) {
            popFragment();
            return;
        }
        if (this.history.size() > 1) {
            this.history.remove(this.history.size() - 1);
            int previous = this.history.get(this.history.size() - 1);
            Fragment incoming = top(previous);
            String tag = null;
            if (incoming == null) {
                incoming = this.rootFragments.get(previous);
                tag = newTag(previous);
            }
            this.switcher.addOrSwitchFragment(incoming, current, tag, true);
            this.tab = previous;
            this.onTabChanged.invoke(previous);
        }
        updateBack();
    }

    /** Removes the shown fragment and shows the one under it; a tab's root stays. */
    public void popFragment() {
        ArrayList<String> stack = this.stacks.get(this.tab);
        if (stack.size() > 1) {
            Fragment current = getCurrentFragment();
            stack.remove(stack.size() - 1);
            this.switcher.switchFragment(getCurrentFragment(), current);
        }
        updateBack();
    }

    /** Shows fragment on top of the shown tab's stack. */
    public void pushFragment(Fragment fragment) {
        Fragment current = getCurrentFragment();
        this.switcher.addOrSwitchFragment(fragment, current, newTag(this.tab), false);
        updateBack();
    }

    public void saveState(Bundle outState) {
        for (int i = 0; i < this.stacks.size(); i++) {
            outState.putStringArrayList(KEY_STACKS + i, this.stacks.get(i));
        }
        outState.putIntegerArrayList(KEY_HISTORY, this.history);
        outState.putInt(KEY_TAB, this.tab);
        outState.putInt(KEY_COUNT, this.count);
    }

    public void showDialogFragment(DialogFragment sheet, String tag) {
        sheet.show(this.fragmentManager, tag);
    }

    /** Shows tab index as it was left; its root is added on the first visit. */
    public void switchTab(int index) {
        if (index == this.tab) {
            return;
        }
        Fragment current = getCurrentFragment();
        Fragment incoming = top(index);
        String tag = null;
        if (incoming == null) {
            incoming = this.rootFragments.get(index);
            tag = newTag(index);
        }
        this.switcher.addOrSwitchFragment(incoming, current, tag, index < this.tab);
        this.tab = index;
        this.strategy.recordTab(this.history, index);
        updateBack();
    }
}
