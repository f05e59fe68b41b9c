package galnenor.vitrine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.R
import galnenor.splash.presentation.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The store's lists whose code gives them no layout manager (the home, categories, designers, a
 * product's specs, similar products, tags and comments, the report reasons, the promoted products)
 * take it from their layouts, so their rows show.
 */
@RunWith(RobolectricTestRunner::class)
class VitrineListRowsTest {

    @Test
    fun theStoresListsShowTheirRows() {
        val context = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .apply { setTheme(R.style.GalnenorTheme_AppTheme) }
        val lists = mapOf(
            R.layout.fragment_vitrine_home to listOf(R.id.vitrineMainRecyclerView),
            R.layout.item_vitrine_home_products to listOf(R.id.vitrineMainListRecyclerView),
            R.layout.widget_paginate_recycler_view to listOf(R.id.paginateRecyclerView),
            R.layout.item_vitrine_top_designer_first to listOf(R.id.recyclerView),
            R.layout.fragment_vitrine_product to listOf(
                R.id.productSpecRecyclerView, R.id.similarProductsRecyclerView, R.id.tagsRecyclerView,
                R.id.usersCommentsRecyclerView
            ),
            R.layout.dialog_report_vitrine_product to listOf(R.id.reportProductReasonRecyclerView),
            R.layout.item_promoted_products to listOf(R.id.itemPromotedProductsItems),
        )
        val rows = lists.flatMap { (layout, ids) ->
            val root = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
            ids.map { id ->
                val list = root.findViewById<RecyclerView>(id)
                list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount() = 2
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "row" }) {}
                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                }
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1000, 1000)
                context.resources.getResourceEntryName(id) to list.childCount
            }
        }
        assertEquals(rows.map { it.first to 2 }, rows)
    }
}
