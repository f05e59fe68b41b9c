package galnenor.base.domain

import galnenor.domain.model.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Paging rules: page is the next page to request, a failure after the first page keeps what was
 * loaded, and a list that cannot continue is ended.
 */
class ContinuousDeferredDataTest {

    private val error = ApiError(code = 500)

    @Test
    fun firstPageMovesToTheSecond() {
        val ready: ContinuousDeferredData<List<String>> = ReadyToInitialFetch(1, 2)
        val loading = ready.loading()
        assertEquals(InitialFetching<List<String>>(1, 2), loading)
        assertEquals(ContinuousRetrieved(listOf("a", "b"), 2, 2), loading.retrieved(listOf("a", "b")))
    }

    @Test
    fun fetchingMoreKeepsTheLoadedItems() {
        val loading = ContinuousRetrieved(listOf("a"), 2, 1).loading()
        assertEquals(ContinuousFetching(listOf("a"), 2, 1), loading)
        val failed = loading.failed(error)
        assertTrue(failed is ContinuousFailedApi && failed.data == listOf("a") && failed.error == error)
    }

    @Test
    fun failedFirstPageHasNoData() {
        val failed = InitialFetching<List<String>?>(1, 2).failed(error)
        assertTrue(failed is InitialFailedApi && failed.data == null && !failed.hasData)
    }

    @Test
    fun listThatCannotContinueIsEnded() {
        val ended = ContinuousFetching(listOf("a"), 2, 1).retrieved(listOf("a", "b"), canContinue = false)
        assertTrue(ended.isEnded() && ended.page == 3)
    }

    @Test
    fun copyChangesOnlyStatesWithData() {
        val ready: ContinuousDeferredData<List<String>> = ReadyToInitialFetch(1, 2)
        assertEquals(ready, ready.copy { it + "x" })
        assertEquals(ContinuousRetrieved(listOf("a", "x"), 2, 2), ContinuousRetrieved(listOf("a"), 2, 2).copy { it + "x" })
    }
}
