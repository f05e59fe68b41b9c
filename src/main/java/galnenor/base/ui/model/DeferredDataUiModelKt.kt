@file:JvmName("DeferredDataUiModelKt")

package galnenor.base.ui.model

import galnenor.base.domain.DeferredData
import galnenor.base.domain.Failed
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.domain.model.ApiError

/**
 * Converts a [DeferredData] to a [DeferredDataUiModel].
 *
 * @param transform A lambda function to transform the data.
 */
fun <T, R> DeferredData<T>.toUiModel(transform: (T) -> R): DeferredDataUiModel<R> = when (this) {
    is Fetching -> FetchingUiModel
    is Failed -> FailedUiModel
    is FailedApi -> FailedApiUiModel(error)
    is ReadyToFetch -> ReadyToFetchUiModel
    is Retrieved -> RetrievedUiModel(transform(data))
    is Refreshing -> RefreshingUiModel(transform(data))
}

/**
 * Executes a block of code with the data if it has been retrieved or is refreshing.
 */
fun <T> DeferredDataUiModel<T>.onRetrieve(action: (T) -> Unit) {
    (this as? RetrievedUiModel<T>)?.run {
        // Only one of the two casts can succeed, so the action runs at most once.
        action(data)
    }
    (this as? RefreshingUiModel<T>)?.run {
        // A refreshing model still holds its earlier data, so the action also runs during a
        // refresh.
        action(data)
    }
}

/**
 * Executes a block of code if the data retrieval has failed.
 */
fun <T> DeferredDataUiModel<T>.onFailure(action: () -> Unit) {
    // FailedApiUiModel is not matched here; API failures reach onRequestFailure instead.
    if (this is FailedUiModel) action()
}

/**
 * Whether the data is being fetched or refreshed.
 */
val <T> DeferredDataUiModel<T>.isLoading get() = this is FetchingUiModel || this is RefreshingUiModel

/**
 * Whether the data retrieval has failed, with or without an api request failure.
 */
val <T> DeferredDataUiModel<T>.isFailed get() = this is FailedUiModel || this is FailedApiUiModel

/**
 * Executes a block of code if the data retrieval has an api request failure.
 */
fun <T> DeferredDataUiModel<T>.onRequestFailure(action: (ApiError) -> Unit) {
    (this as? FailedApiUiModel)?.run {
        action(error)
    }
}
