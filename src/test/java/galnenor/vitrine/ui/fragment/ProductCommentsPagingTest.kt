package galnenor.vitrine.ui.fragment

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import galnenor.base.domain.ContinuousRetrieved
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.isLoading
import galnenor.base.domain.retrieved
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.ui.VitrineActivity
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A product's comments come a page at a time; reaching the end of the list asks for the next. */
@RunWith(RobolectricTestRunner::class)
class ProductCommentsPagingTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun scrollingToTheLastCommentLoadsTheNextPage() {
        val activity = Robolectric.buildActivity(VitrineActivity::class.java, Intent()).setup().get()
        val fragment = ProductCommentsFragment.create(5, 0, "Font", null)
        activity.findFraggerController().pushFragment(fragment)
        idle()
        val viewModel = ViewModelProvider(fragment)[ProductCommentsViewModel::class.java]
        // The first page's request (there is no server here) settles before the page is set.
        waitFor { !viewModel.currentState.isLoading() }
        val page = (1..40).map {
            UsersComment(it, "user$it", 4, "", "comment $it", ProductCommentLikes(0, 0, false, false), null)
        }
        viewModel.setState { ReadyToInitialFetch<List<UsersComment>>(1, 40).retrieved(page, canContinue = true) }
        idle()

        val list = fragment.requireView()
            .findViewById<GalnenorPaginateRecyclerView>(R.id.usersCommentsRecyclerView).recyclerView
        list.scrollToPosition(39)
        idle()

        waitFor { viewModel.currentState !is ContinuousRetrieved }
        assertTrue(viewModel.currentState.toString(), viewModel.currentState !is ContinuousRetrieved)
    }
}
