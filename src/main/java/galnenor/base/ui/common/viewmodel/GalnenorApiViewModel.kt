/*
 * Tracks the API error state a screen shows: per-field input errors, a toast and an error message,
 * each exposed as a read-only StateFlow over a private mutable one. setGalnenorResult and
 * submitInput unpack an ApiError from a GalnenorResult into these flows. submitInput also moves a
 * DeferredData through loading, retrieved and failed states via its result callback. messageShown
 * and messageDismissed clear the toast and the error message.
 */
package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.model.ApiError

abstract class GalnenorApiViewModel<T : Any>(initialState: T) : GalnenorStateViewModel<T>(initialState),
    SnackViewModel {
    /**
     * Field key to message; a null map means no input errors. This backing flow is public, so
     * subclasses and callers can write it directly as well as through setInputErrors.
     */
    val inputErrorsInternal: MutableStateFlow<Map<String, String?>?> = MutableStateFlow(null)
    private val _toastMessage: MutableStateFlow<ApiError.Toast?> = MutableStateFlow(null)
    private val _apiErrorMessage: MutableStateFlow<ApiError.ErrorMessage?> = MutableStateFlow(null)
    val inputErrors: StateFlow<Map<String, String?>?> = inputErrorsInternal.asStateFlow()
    val toastMessage: StateFlow<ApiError.Toast?> = _toastMessage.asStateFlow()
    val apiErrorMessage: StateFlow<ApiError.ErrorMessage?> = _apiErrorMessage.asStateFlow()

    private fun setToastMessage(toastMessage: ApiError.Toast?) {
        _toastMessage.value = toastMessage
    }

    /**
     * Clearing happens in a coroutine on Dispatchers.IO, so both flows are nulled after this call
     * returns, not during it.
     */
    override fun messageDismissed() {
        viewModelScope.launch(Dispatchers.IO) {
            _apiErrorMessage.value = null
            _toastMessage.value = null
        }
    }

    /**
     * A shown message is cleared the same way as a dismissed one, through a further launched
     * coroutine.
     */
    override fun messageShown() {
        viewModelScope.launch(Dispatchers.IO) {
            messageDismissed()
        }
    }

    fun resetApiState() {
        setApiState(null, null)
    }

    fun setApiErrorMessage(apiErrorMessage: ApiError.ErrorMessage?) {
        _apiErrorMessage.value = apiErrorMessage
    }

    fun setApiState(inputErrors: Map<String, String?>?, apiErrorMessage: ApiError.ErrorMessage?) {
        setInputErrors(inputErrors)
        setApiErrorMessage(apiErrorMessage)
    }

    fun setInputErrors(inputErrors: Map<String, String?>?) {
        inputErrorsInternal.value = inputErrors
    }

    /**
     * Any value that is not an ApiError, success included, sets all three flows to null.
     */
    fun setGalnenorResult(galnenorResult: GalnenorResult<*>) {
        val apiError = galnenorResult.value as? ApiError
        setToastMessage(apiError?.toast)
        setApiState(apiError?.errors, apiError?.message)
    }

    suspend inline fun <reified T : Any> DeferredData<T>.submitInput(
        action: suspend () -> GalnenorResult<T?>,
        result: (DeferredData<T?>) -> Unit,
        noinline onDone: suspend (GalnenorResult<T?>) -> Unit = {},
    ) {
        // Errors are cleared before the loading check, so a call skipped while loading still wipes
        // earlier errors.
        setApiState(null, null)
        // Returning while already loading stops a second submission from starting alongside the
        // first.
        if (isLoading()) return
        // Retrieved data of type T stays visible as Refreshing; any other state, or data of
        // another type, becomes Fetching.
        when (this) {
            is Retrieved -> if (data is T) result(Refreshing(data)) else result(Fetching)
            else -> result(Fetching)
        }
        val galnenorResult = action()
        (galnenorResult.value as? ApiError)?.let { apiError ->
            setApiState(apiError.errors, apiError.message)
        }
        if (galnenorResult.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            result(Retrieved(galnenorResult.value as T?))
        }
        (galnenorResult.value as? ApiError)?.let {
            result(FailedApi(it))
        }
        // Runs after the state callbacks, whatever the outcome.
        onDone(galnenorResult)
    }

}
