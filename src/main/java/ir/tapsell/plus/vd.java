package ir.tapsell.plus;

import java.util.List;

/**
 * Unique tab history: a tab stands in the history once, at its last visit, and at most
 * maxSize tabs are kept.
 */
public final class vd implements TabHistoryStrategy {
    public final int a;

    public vd(int maxSize) {
        this.a = maxSize;
    }

    @Override
    public void a(List<Integer> history, int tab) {
        history.remove(Integer.valueOf(tab));
        history.add(tab);
        while (history.size() > this.a) {
            history.remove(0);
        }
    }
}
