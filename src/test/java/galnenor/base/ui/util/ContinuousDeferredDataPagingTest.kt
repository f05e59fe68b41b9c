package galnenor.base.ui.util

import galnenor.base.domain.ContinuousAllRetrieved
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ContinuousFailedApi
import galnenor.base.domain.ContinuousFetching
import galnenor.base.domain.ContinuousRetrieved
import galnenor.base.domain.InitialFailedApi
import galnenor.base.domain.InitialFetching
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.usecase.GalnenorResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/**
 * Paging rules, through runPaginateExecutable: page is the next page to request, a full page lets
 * the list continue, and a failure after the first page keeps what was loaded.
 */
class ContinuousDeferredDataPagingTest {

    private fun load(
        start: ContinuousDeferredData<List<String>>,
        result: GalnenorResult<List<String>>,
    ): List<ContinuousDeferredData<List<String>>> {
        val states = mutableListOf<ContinuousDeferredData<List<String>>>()
        runBlocking { start.runPaginateExecutable({ _, _ -> result }, { states += it }) }
        return states
    }

    @Test
    fun fullFirstPageMovesToTheSecondPage() {
        val states = load(ReadyToInitialFetch(1, 2), GalnenorResult.success(listOf("a", "b")))
        assertEquals(listOf(InitialFetching<List<String>>(1, 2), ContinuousRetrieved(listOf("a", "b"), 2, 2)), states)
    }

    @Test
    fun shortPageAppendsAndEndsTheList() {
        val states = load(ContinuousRetrieved(listOf("a", "b"), 2, 2), GalnenorResult.success(listOf("c")))
        assertEquals(ContinuousFetching(listOf("a", "b"), 2, 2), states[0])
        assertEquals(ContinuousAllRetrieved(listOf("a", "b", "c"), 3, 2), states[1])
    }

    @Test
    fun failureAfterTheFirstPageKeepsTheLoadedItems() {
        val failed = load(ContinuousRetrieved(listOf("a"), 2, 1), GalnenorResult.failure(IOException()))[1]
        assertTrue(failed is ContinuousFailedApi && failed.data == listOf("a") && failed.page == 2)
    }

    @Test
    fun failureOfTheFirstPageHasNoData() {
        val failed = load(ReadyToInitialFetch(1, 2), GalnenorResult.failure(IOException()))[1]
        assertTrue(failed is InitialFailedApi && failed.data == null)
    }

    @Test
    fun endedListRequestsNothing() {
        assertTrue(load(ContinuousAllRetrieved(listOf("a"), 2, 2), GalnenorResult.success(listOf("b"))).isEmpty())
    }
}
