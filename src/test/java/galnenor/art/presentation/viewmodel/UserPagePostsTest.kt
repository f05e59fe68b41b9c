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
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.GalnenorUser
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.config.FeatureConfigs
import galnenor.domain.store.GetShouldShowAdUseCase
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.setTestAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The posts of a user's Talar page, its first page and the pages loaded after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPagePostsTest {

    private fun post(id: Long, liked: Boolean = false) = TalarPost(id, "", "", null, if (liked) 1 else 0, liked, false, null)

    @Before
    fun signedOut() {
        setTestAccount(loggedIn = false)
    }

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(check())
    }

    @Test
    fun aPostOfALaterPageStaysTheSameRowWhenItIsLiked() {
        val updates = MutableStateFlow<TalarPost?>(null)
        val repository = object : FakeTalarRepository() {
            override suspend fun getUserPage(id: Long, perPage: Int) = TalarUserPage(
                TalarUserInfo(GalnenorUser("Sara", null, null, false), null, 2, 0, emptyList(), id), false, listOf(post(1))
            )
            override suspend fun getUserPosts(id: Long, page: Int, perPage: Int) = listOf(post(2))
        }
        val model = UserPageViewModel(
            GetTalarArtUpdateUseCase { updates },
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
        model.userId = 5
        awaitUntil { model.currentState.userInfo is Retrieved }
        model.loadMoreArts()
        awaitUntil { model.currentState.arts.data?.size == 2 }
        val before = model.currentState.arts.data!!.last()

        updates.value = post(2, liked = true)
        awaitUntil { model.currentState.arts.data?.last()?.item?.liked == true }

        val after: ListWithAd<TalarPost> = model.currentState.arts.data!!.last()
        assertTrue(after.isTheSame(before))
    }
}
