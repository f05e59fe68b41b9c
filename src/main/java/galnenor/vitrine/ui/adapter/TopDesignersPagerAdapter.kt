/*
 * Supplies two ViewPager2 pages of designer fragments: page 0 gets
 * VitrineDesignersFragment.create(false), and any other position gets create(true).
 */
package galnenor.vitrine.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import galnenor.vitrine.ui.fragment.VitrineDesignersFragment

class TopDesignersPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int) = VitrineDesignersFragment.create(position != 0)

}
