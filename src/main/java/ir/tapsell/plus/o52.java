package ir.tapsell.plus;

import java.util.List;

/**
 * Back from any other tab goes to the home tab, and from the home tab nowhere.
 */
public final class o52 implements TabHistoryStrategy {
    public final int a;

    public o52(int homeTab) {
        this.a = homeTab;
    }

    @Override
    public void a(List<Integer> history, int tab) {
        history.clear();
        history.add(this.a);
        if (tab != this.a) {
            history.add(tab);
        }
    }
}
