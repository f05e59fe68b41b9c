/*
 * A single Comparator whose ordering depends on kind. Kind 0 uses the natural order of
 * Comparables, kind 3 orders views by their top edge, and any kind above 3 orders RankedItems by
 * ascending priority. Kinds 1 and 2 have branches of their own.
 */
package ir.tapsell.plus;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorDispatcher implements Comparator {
    public final int kind;

    public ComparatorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((Comparable) first).compareTo((Comparable) second);
            case 1:
                SortableEntry secondEntry = (SortableEntry) second;
                secondEntry.getClass();
                Integer value = 2;
                SortableEntry firstEntry = (SortableEntry) first;
                firstEntry.getClass();
                return ComparisonsKt.compareValues(value, value);
            case 2:
                ComposeUtils.throwIfNonNull(second);
                throw null;
            case 3:
                View view = (View) first;
                View otherView = (View) second;
                // Subtraction is negative when the first view sits higher; for example, tops 10
                // and 40 give -30.
                return view.getTop() - otherView.getTop();
            default:
                // compareValues boxes both priorities, so equal priorities compare as 0.
                return ComparisonsKt.compareValues(Integer.valueOf(((RankedItem) first).priority), Integer.valueOf(((RankedItem) second).priority));
        }
    }
}
