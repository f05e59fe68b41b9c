package ir.tapsell.plus;

import java.util.List;

/**
 * Unique tab history: a tab stands in the history once, at its last visit, and at most
 * maxSize tabs are kept.
 */
public final class UniqueTabHistoryStrategy implements TabHistoryStrategy {
    public final int maxSize;

    public UniqueTabHistoryStrategy(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void recordTab(List<Integer> history, int tab) {
        history.remove(Integer.valueOf(tab));
        history.add(tab);
        while (history.size() > this.maxSize) {
            history.remove(0);
        }
    }
}
