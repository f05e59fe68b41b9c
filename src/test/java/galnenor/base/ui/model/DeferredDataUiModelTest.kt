package galnenor.base.ui.model

import galnenor.base.domain.FailedApi
import galnenor.base.domain.Refreshing
import galnenor.base.domain.map
import galnenor.domain.model.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The states as the screens receive them, through toUiModel.
 */
class DeferredDataUiModelTest {

    @Test
    fun refreshingShowsTheOldDataWhileLoading() {
        val model = Refreshing(2).toUiModel { it * 10 }
        var shown: Int? = null
        model.onRetrieve { shown = it }
        assertTrue(model.isLoading && model.isRetrieved)
        assertEquals(20, shown)
    }

    @Test
    fun apiFailureReachesOnlyTheRequestFailureHandler() {
        val error = ApiError(code = 500)
        val model = FailedApi(error).map { it }.toUiModel { it }
        var reported: ApiError? = null
        var failed = false
        model.onRequestFailure { reported = it }
        model.onFailure { failed = true }
        assertEquals(error, reported)
        assertTrue(model.isFailed && !failed)
    }
}
