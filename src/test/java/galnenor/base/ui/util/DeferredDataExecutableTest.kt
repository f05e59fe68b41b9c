package galnenor.base.ui.util

import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.model.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/**
 * The load rules of a single request, through runExecutable, which the view models run their
 * requests with.
 */
class DeferredDataExecutableTest {

    private fun run(start: DeferredData<String>, result: GalnenorResult<String>): List<DeferredData<String>> {
        val states = mutableListOf<DeferredData<String>>()
        runBlocking { start.runExecutable({ result }, { states += it }) }
        return states
    }

    @Test
    fun firstFetchGoesThroughFetchingToRetrieved() {
        assertEquals(listOf(Fetching, Retrieved("new")), run(ReadyToFetch, GalnenorResult.success("new")))
    }

    @Test
    fun refreshKeepsTheOldDataUntilTheNewArrives() {
        assertEquals(listOf(Refreshing("old"), Retrieved("new")), run(Retrieved("old"), GalnenorResult.success("new")))
    }

    @Test
    fun failedFetchReportsItsError() {
        val states = run(ReadyToFetch, GalnenorResult.failure(IOException("no route")))
        assertEquals(Fetching, states[0])
        val failed = states[1] as FailedApi
        assertEquals(ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION, failed.error.message)
    }

    @Test
    fun requestInProgressIsNotStartedAgain() {
        var called = false
        val states = mutableListOf<DeferredData<String>>()
        runBlocking {
            Refreshing("old").runExecutable({ called = true; GalnenorResult.success("new") }, { states += it })
        }
        assertTrue(!called && states.isEmpty())
    }
}
