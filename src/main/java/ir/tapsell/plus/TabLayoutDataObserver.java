/*
 * Observes adapter data and has the tab layout call j on both change and invalidation, so the two
 * events are handled the same way.
 */
package ir.tapsell.plus;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.tabLayout.j();
    }

    @Override
    public final void onInvalidated() {
        this.tabLayout.j();
    }
}
