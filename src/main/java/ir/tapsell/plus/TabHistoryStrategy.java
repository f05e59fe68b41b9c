package ir.tapsell.plus;

import java.util.List;

/**
 * Decides which tabs a FraggerController keeps in its tab history, and so where back goes once
 * the shown tab is at its root fragment.
 */
public interface TabHistoryStrategy {
    /** Records that tab is now shown; history ends with the tab shown before it. */
    void recordTab(List<Integer> history, int tab);
}
