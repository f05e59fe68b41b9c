package ir.tapsell.plus;

import java.util.List;

/**
 * Tab history in visiting order, repeats included, keeping the last maxSize visits.
 */
public final class UnlimitedTabHistoryStrategy implements TabHistoryStrategy {
    public final int maxSize;

    public UnlimitedTabHistoryStrategy(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void recordTab(List<Integer> history, int tab) {
        history.add(tab);
        while (history.size() > this.maxSize) {
            history.remove(0);
        }
    }
}
