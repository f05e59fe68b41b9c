/*
 * Supplies two ViewPager2 pages of product fragments, each built from a custom params model whose
 * key is top_week for page 0 and top for any other position, with null as the second value.
 */
package galnenor.vitrine.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import galnenor.vitrine.ui.ProductsParamsModel
import galnenor.vitrine.ui.fragment.VitrineProductsFragment

class TopProductsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int) = VitrineProductsFragment.create(
        ProductsParamsModel.Custom(when (position) {
            0 -> "top_week"
            else -> "top"
        },null)
    )

}
