/*
 * Relays a ViewPager adapter change to its TabLayout by passing the new adapter and the
 * pendingPopulate flag to the layout's l. This happens only when the layout's P field is that same
 * pager instance, and the old adapter is not used.
 */
package ir.tapsell.plus;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutAdapterListener implements ViewPager.OnAdapterChangeListener {
    public boolean pendingPopulate;
    public final TabLayout tabLayout;

    public TabLayoutAdapterListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnAdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.P == viewPager) {
            tabLayout.l(pagerAdapter2, this.pendingPopulate);
        }
    }
}
