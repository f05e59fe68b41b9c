package galnenor.base.ui.common.viewmodel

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
 * The load rules of a single request, through submitInput, which the form screens send with.
 */
class SubmitInputTest {

    private class FormViewModel : GalnenorApiViewModel<Unit>(Unit) {
        val states = mutableListOf<DeferredData<String?>>()

        fun send(start: DeferredData<String>, result: GalnenorResult<String?>, onAction: () -> Unit = {}) =
            runBlocking { start.submitInput({ onAction(); result }, { states += it }) }
    }

    @Test
    fun firstSubmitGoesThroughFetchingToRetrieved() {
        val model = FormViewModel()
        model.send(ReadyToFetch, GalnenorResult.success("done"))
        assertEquals(listOf(Fetching, Retrieved("done")), model.states)
    }

    @Test
    fun refreshKeepsTheOldDataUntilTheNewArrives() {
        val model = FormViewModel()
        model.send(Retrieved("old"), GalnenorResult.success("new"))
        assertEquals(listOf(Refreshing("old"), Retrieved("new")), model.states)
    }

    @Test
    fun failedSubmitReportsItsErrorAndItsMessage() {
        val model = FormViewModel()
        model.send(ReadyToFetch, GalnenorResult.failure(IOException()))
        val failed = model.states[1] as FailedApi
        assertEquals(ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION, failed.error.message)
        assertEquals(ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION, model.apiErrorMessage.value)
    }

    @Test
    fun submitWhileLoadingIsNotSentButClearsOldErrors() {
        val model = FormViewModel()
        model.setApiState(mapOf("name" to "taken"), null)
        var sent = false
        model.send(Refreshing("old"), GalnenorResult.success("new")) { sent = true }
        assertTrue(!sent && model.states.isEmpty())
        assertEquals(null, model.inputErrors.value)
    }
}
