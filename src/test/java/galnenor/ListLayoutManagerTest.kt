package galnenor

import android.view.LayoutInflater
import galnenor.blog.databinding.FragmentPostsBinding
import galnenor.challenge.databinding.FragmentChallengeDetailsBinding
import galnenor.splash.presentation.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lists whose code sets no layout manager get one from their layout, or show no row. */
@RunWith(RobolectricTestRunner::class)
class ListLayoutManagerTest {

    @Test
    fun theBlogPostsAndAChallengesPhotosLayOutTheirRows() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(SplashActivity::class.java).create().get())
        assertNotNull(FragmentPostsBinding.inflate(inflater).paginatedRecyclerView.recyclerView.layoutManager)
        assertNotNull(FragmentChallengeDetailsBinding.inflate(inflater).challengePhotosRecyclerView.layoutManager)
    }
}
