package ir.tapsell.plus;

import java.util.List;

/**
 * Back from any other tab goes to the home tab, and from the home tab nowhere.
 */
public final class HomeTabHistoryStrategy implements TabHistoryStrategy {
    public final int homeTab;

    public HomeTabHistoryStrategy(int homeTab) {
        this.homeTab = homeTab;
    }

    @Override
    public void recordTab(List<Integer> history, int tab) {
        history.clear();
        history.add(this.homeTab);
        if (tab != this.homeTab) {
            history.add(tab);
        }
    }
}
