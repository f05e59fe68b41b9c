package galnenor.art.presentation.viewmodel

import android.app.Application
import galnenor.art.FakeTalarRepository
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserInfo
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.usecase.FollowUserUseCase
import galnenor.art.domain.usecase.GetUserArtsUseCase
import galnenor.art.domain.usecase.GetUserPageUseCase
import galnenor.art.domain.usecase.UnfollowUserUseCase
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.config.FeatureConfigs
import galnenor.domain.store.GetShouldShowAdUseCase
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.setTestAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * Following and unfollowing from a user's Talar page: what the page and the follow state show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPageFollowTest {

    private fun page(followed: Boolean?) = TalarUserPage(
        TalarUserInfo(GalnenorUser("Sara", null, null, false), null, 0, 10, emptyList(), 5),
        followed,
        emptyList()
    )

    @Before
    fun signedOut() {
        setTestAccount(loggedIn = false)
    }

    private val followed = mutableListOf<Long>()

    private fun viewModel(shown: TalarUserPage, onFollow: (Long, Boolean) -> TalarUserPage): UserPageViewModel {
        val repository = object : FakeTalarRepository() {
            override suspend fun getUserPage(id: Long, perPage: Int) = shown
            override suspend fun getUserPosts(id: Long, page: Int, perPage: Int) = emptyList<TalarPost>()
            override suspend fun followUser(id: Long): TalarUserPage = onFollow(id, true).also { followed += id }
            override suspend fun unfollowUser(id: Long): TalarUserPage = onFollow(id, false).also { followed += -id }
        }
        return UserPageViewModel(
            GetTalarArtUpdateUseCase { MutableStateFlow(null) },
            TalarPostAdListViewModelDelegate(object : GetShouldShowAdUseCase {
                override fun execute() = flowOf(false)
            }),
            object : GetFeatureConfigsUseCase {
                override fun execute() = MutableStateFlow(FeatureConfigs())
            },
            InMemoryArtDeleteRepository(),
            GetTalarImageUseCase { MutableStateFlow(null) },
            GetUserPageUseCase(repository),
            GetUserArtsUseCase(repository),
            FollowUserUseCase(repository),
            UnfollowUserUseCase(repository),
        )
    }

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(check())
    }

    private fun UserPageViewModel.openPage() {
        userId = 5
        awaitUntil { currentState.userInfo is Retrieved }
    }

    @Test
    fun followShowsThePageFollowed() {
        val model = viewModel(page(false)) { _, _ -> page(true) }
        model.openPage()
        model.followButtonClicked()
        awaitUntil { model.currentState.followState is Retrieved }
        assertEquals(listOf(5L), followed)
        assertEquals(true, model.currentState.userInfo.data?.followed)
    }

    @Test
    fun unfollowShowsThePageNotFollowed() {
        val model = viewModel(page(true)) { _, _ -> page(false) }
        model.openPage()
        model.unfollowButtonClicked()
        awaitUntil { model.currentState.followState is Retrieved }
        assertEquals(listOf(-5L), followed)
        assertEquals(false, model.currentState.userInfo.data?.followed)
    }

    @Test
    fun failedFollowKeepsThePageAndFailsTheFollowState() {
        val model = viewModel(page(false)) { _, _ -> throw IOException() }
        model.openPage()
        model.followButtonClicked()
        awaitUntil { model.currentState.followState is FailedApi }
        assertEquals(false, model.currentState.userInfo.data?.followed)
    }

    @Test
    fun followBeforeThePageLoadsSendsNothing() {
        val model = viewModel(page(false)) { _, _ -> page(true) }
        model.followButtonClicked()
        Thread.sleep(200)
        assertEquals(ReadyToFetch, model.currentState.followState)
        assertTrue(followed.isEmpty())
    }
}
