package galnenor.blog.presentation.blog.viewmodel

import android.app.Application
import galnenor.blog.domain.Post
import galnenor.blog.domain.repository.PostsRepository
import galnenor.blog.domain.usecase.GetPostsUseCase
import galnenor.domain.store.GetShouldShowAdUseCase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The blog's paged post lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePostsViewModelTest {

    @Test
    fun aSecondScrollTriggerWhileAPageIsOnItsWayFetchesItOnce() {
        val pages = mutableListOf<Int>()
        val repository = object : PostsRepository {
            override suspend fun listPosts(type: Int, page: Int): List<Post> {
                synchronized(pages) { pages += page }
                return listOf(Post(page, "", "", "", "", "", ""))
            }
            override suspend fun getPostDetail(id: Int) = error("unused")
        }
        // Every IO thread is kept busy, so the first page's fetch has not started when the list
        // asks for a page again.
        val busy = maxOf(64, Runtime.getRuntime().availableProcessors())
        val started = CountDownLatch(busy)
        val release = CountDownLatch(1)
        repeat(busy) { CoroutineScope(Dispatchers.IO).launch { started.countDown(); release.await() } }
        started.await(5, TimeUnit.SECONDS)
        val model = GuideViewModel(GetPostsUseCase(repository), PostAdListViewModelDelegate(object : GetShouldShowAdUseCase {
            override fun execute() = flowOf(false)
        }))
        model.loadPosts()
        release.countDown()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end && synchronized(pages) { pages.size } < 2) Thread.sleep(10)
        assertEquals(listOf(1), synchronized(pages) { pages.toList() })
    }
}
