package galnenor.art.presentation.viewmodel

import android.app.Application
import galnenor.art.FakeTalarRepository
import galnenor.art.domain.LikeTalarPostUseCase
import galnenor.art.domain.SetTalarArtUseCase
import galnenor.art.domain.model.TalarPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Liking and unliking a Talar post: the count shown at once, and what the server's answer does to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TalarPostReactionViewModelTest {

    private val post = TalarPost(7, "image", "thumb", null, 5, false, true, TalarPost.State.Approved)

    /** Every post handed to the screens, in order. */
    private val shown = CopyOnWriteArrayList<TalarPost>()
    private val setArt = object : SetTalarArtUseCase {
        override fun invoke(art: TalarPost) {
            shown += art
        }
    }

    /** Answers likes and unlikes with [answer]; the flag tells whether it was an unlike. */
    private fun viewModel(answer: (Long, Boolean) -> TalarPost): TalarPostReactionViewModel {
        val repository = object : FakeTalarRepository() {
            override suspend fun likeArt(id: Long) = answer(id, false)
            override suspend fun unlikeArt(id: Long) = answer(id, true)
        }
        return TalarPostReactionViewModel(LikeTalarPostUseCase(repository, setArt), setArt)
    }

    private fun awaitShown(count: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (shown.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue("expected $count posts shown, got $shown", shown.size >= count)
    }

    @Test
    fun likeShowsOneMoreLikeAtOnceAndTheServerAnswerReplacesIt() {
        var unlike: Boolean? = null
        val answer = post.copy(liked = true, likes = 9)
        viewModel { _, isUnlike -> unlike = isUnlike; answer }.likeArt(post)
        assertEquals(post.copy(liked = true, likes = 6), shown.first())
        awaitShown(3)
        assertEquals(false, unlike)
        assertEquals(answer, shown.last())
    }

    @Test
    fun unlikeShowsOneLikeFewerAndSendsAnUnlike() {
        val liked = post.copy(liked = true, likes = 6)
        var unlike: Boolean? = null
        viewModel { _, isUnlike -> unlike = isUnlike; post }.likeArt(liked)
        assertEquals(post.copy(liked = false, likes = 5), shown.first())
        awaitShown(3)
        assertEquals(true, unlike)
    }

    @Test
    fun failedRequestPutsThePostBackAsItWas() {
        viewModel { _, _ -> throw IOException() }.likeArt(post)
        awaitShown(2)
        assertEquals(listOf(post.copy(liked = true, likes = 6), post), shown.toList())
    }

    @Test
    fun doubleClickOnlyLikesNeverUnlikes() {
        val model = viewModel { _, _ -> post }
        model.artDoubleClicked(post.copy(liked = true))
        assertTrue(shown.isEmpty())
        model.artDoubleClicked(post)
        assertEquals(post.copy(liked = true, likes = 6), shown.first())
    }
}
