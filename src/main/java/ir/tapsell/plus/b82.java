package ir.tapsell.plus;

import java.util.List;

/**
 * Tab history in visiting order, repeats included, keeping the last maxSize visits.
 */
public final class b82 implements TabHistoryStrategy {
    public final int a;

    public b82(int maxSize) {
        this.a = maxSize;
    }

    @Override
    public void a(List<Integer> history, int tab) {
        history.add(tab);
        while (history.size() > this.a) {
            history.remove(0);
        }
    }
}
