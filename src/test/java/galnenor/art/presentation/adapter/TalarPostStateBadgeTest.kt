package galnenor.art.presentation.adapter

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import galnenor.art.R
import galnenor.art.domain.model.TalarPost
import galnenor.base.ui.ads.AdProvider
import galnenor.domain.model.ListWithAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The review badge a post's state puts on its thumbnail in the Talar grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TalarPostStateBadgeTest {

    private val post = TalarPost(7, "", "", null, 5, false, true, TalarPost.State.Approved)

    /** The post's grid cell, bound. */
    private fun cell(post: TalarPost): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light))
        val adProvider = java.lang.reflect.Proxy.newProxyInstance(
            AdProvider::class.java.classLoader, arrayOf(AdProvider::class.java)
        ) { _, method, _ -> error("not used: ${method.name}") } as AdProvider
        val adapter = TalarPostsAdapter(activity, adProvider)
        val holder = adapter.onCreateViewHolder(parent, TalarPostsAdapter.ItemTypeArt)
        holder.bind(ListWithAd.Item(post) { it.id })
        return holder.itemView
    }

    @Test
    fun postUnderReviewShowsItsStateBadge() {
        val cell = cell(post.copy(state = TalarPost.State.UnderReview))
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.artStatusContainer).visibility)
        assertEquals(
            cell.context.getString(R.string.under_review_label),
            cell.findViewById<TextView>(R.id.artStatusTitle).text.toString()
        )
    }

    @Test
    fun approvedPostOrOneWithoutStateShowsNoBadge() {
        assertEquals(View.GONE, cell(post).findViewById<View>(R.id.artStatusContainer).visibility)
        assertEquals(View.GONE, cell(post.copy(state = null)).findViewById<View>(R.id.artStatusContainer).visibility)
    }
}
