package galnenor.challenge.presentation.viewmodel

import android.app.Application
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.GalnenorUser
import galnenor.challenge.domain.Challenge
import galnenor.challenge.domain.ChallengeDetail
import galnenor.challenge.domain.ChallengePhoto
import galnenor.challenge.domain.ChallengeRepository
import galnenor.challenge.domain.ChallengeState
import galnenor.challenge.domain.GetChallengeDetailUseCase
import galnenor.challenge.domain.LikeChallengePhotoUseCase
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Voting for a challenge photo through the details view model.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application class needs the whole app; a plain one serves these classes.
@Config(application = Application::class)
class ChallengeVoteTest {

    private val photo = ChallengePhoto(id = 1, votes = 3, url = "u", user = GalnenorUser("n", null, null, false), isVoted = false)

    /** Holds each vote until the test releases it; a failing vote throws. */
    private class Repository(private val fail: Boolean = false) : ChallengeRepository {
        val votes = AtomicInteger()
        val release = CompletableDeferred<Unit>()
        var photos = emptyList<ChallengePhoto>()

        override suspend fun getChallenges(page: Int): List<Challenge> = emptyList()

        override suspend fun getChallenge(id: Int) =
            ChallengeDetail(id, "t", "i", "e", ChallengeState.Rating(photos), "b")

        override suspend fun votePhoto(id: Int, challengeId: Int): List<ChallengePhoto> {
            votes.incrementAndGet()
            release.await()
            if (fail) throw IllegalStateException()
            return photos.map { if (it.id == id) it.copy(votes = it.votes + 1, isVoted = true) else it }
        }
    }

    private fun viewModel(repository: Repository) =
        ChallengeDetailViewModel(GetChallengeDetailUseCase(repository), LikeChallengePhotoUseCase(repository)).also {
            repository.photos = listOf(photo)
            it.loadChallenge(7)
            waitFor { it.currentState.challengeInfo is Retrieved }
        }

    private fun ChallengeDetailViewModel.photo() = currentState.challengeInfo.data!!.status.photos.single()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aSecondTapWhileTheVoteIsSentIsNotCounted() {
        val repository = Repository()
        val viewModel = viewModel(repository)

        viewModel.likeChallenge(1)
        waitFor { viewModel.photo().isLiking }
        viewModel.likeChallenge(1)
        Thread.sleep(200)
        repository.release.complete(Unit)
        waitFor { !viewModel.photo().isLiking }

        assertEquals(1, repository.votes.get())
        assertEquals(4, viewModel.photo().votes)
        assertTrue(viewModel.photo().isVoted)
    }

    @Test
    fun aFailedVoteKeepsTheCount() {
        val repository = Repository(fail = true)
        val viewModel = viewModel(repository)

        viewModel.likeChallenge(1)
        waitFor { viewModel.photo().isLiking }
        repository.release.complete(Unit)
        waitFor { !viewModel.photo().isLiking }

        assertEquals(3, viewModel.photo().votes)
        assertFalse(viewModel.photo().isVoted)
    }
}
