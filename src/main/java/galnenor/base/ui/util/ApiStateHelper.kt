/*
 * Maps loading states from the domain layer onto a FrameLayout that hosts overlay views, plus
 * footer views and callbacks for paged lists. Each public parse function makes the same pass. It
 * switches the loading, error and info overlays on or off for the current state, then passes the
 * data to the caller's callbacks, or null for initial fetch states. Each call looks the overlays
 * up by view id inside the frame, so the frame is the only shared state. Calling again with a new
 * state adds or removes the matching overlay. Error titles, button texts and images all come from
 * getErrorDetail, and its shouldGoBack flag is what the reload and retry callbacks receive.
 */
package galnenor.base.ui.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import galnenor.base.R
import galnenor.base.domain.ContinuousAllRetrieved
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ContinuousFailedApi
import galnenor.base.domain.ContinuousFetching
import galnenor.base.domain.ContinuousRetrieved
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Granted
import galnenor.base.domain.InitialFailedApi
import galnenor.base.domain.InitialFetching
import galnenor.base.domain.LoadingStream
import galnenor.base.domain.NotChecked
import galnenor.base.domain.NotGranted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.SavingStream
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.StreamEnded
import galnenor.base.domain.Streaming
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.ui.inflateLayout
import galnenor.base.ui.model.ApiLayoutType
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.model.ErrorDetail
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.domain.model.ApiError

/**
 * Overlays are updated before any callback runs, so a callback sees a frame that already matches
 * deferredData. Refreshing passes its data to onLoad like Retrieved does. It shows no spinner,
 * because only Fetching turns the loading overlay on.
 */
fun <T> FrameLayout.parseApiResponse(
    deferredData: DeferredData<T>,
    onLoad: (T) -> Unit,
    onReloadClicked: (triggerCondition: Boolean) -> Unit,
    onLoading: () -> Unit = {},
    showSuccess: Boolean = false,
    apiLayoutType: ApiLayoutType = ApiLayoutType.Vertical,
    onSuccessViewShown: (ApiStateInfoView) -> Unit = {},
) {
    toggleLoading(showLoading = deferredData is Fetching)
    toggleError(
        showError = deferredData is FailedApi,
        error = ErrorViewModel.Api((deferredData as? FailedApi)?.error),
        apiLayoutType = apiLayoutType,
        onReloadClicked = onReloadClicked
    )
    toggleApiStateInfoView(
        shouldShow = showSuccess && deferredData is Retrieved,
        isVertical = apiLayoutType == ApiLayoutType.Vertical
    )?.let {
        onSuccessViewShown(it)
    }
    if (deferredData is Retrieved) onLoad(deferredData.data)
    else if (deferredData is Refreshing) onLoad(deferredData.data)
    // onLoading runs after the spinner has been attached by toggleLoading above.
    if (deferredData is Fetching) onLoading()
}

/**
 * Drives a paged list from ContinuousDeferredData, with the footer views supplied by the caller.
 * Loading and failure of the first page use the full-size stateFrameLayout. Loading and errors on
 * later pages only touch loadMoreError and loadingMoreView, and the list stays on screen.
 */
fun <T> RecyclerView.parseContinuousApiResponse(
    stateFrameLayout: FrameLayout,
    loadMoreError: View,
    loadMoreErrorTitle: TextView,
    loadMoreErrorButton: MaterialButton,
    loadingMoreView: View,
    deferredData: ContinuousDeferredData<T>,
    onLoad: (T?) -> Unit,
    onRetryClicked: (triggerCondition: Boolean) -> Unit,
    emptyItemsFilter: (ContinuousDeferredData<T>) -> Boolean = { false },
    showEmpty: Boolean = false,
    onEmptyListReady: (ApiStateInfoView) -> Unit = {},
) {
    // The frame is shown while the first page loads or has failed, or when the caller's empty
    // check matches. Otherwise it is hidden so the list shows through. emptyItemsFilter runs here
    // and again below, so it must give the same answer both times.
    stateFrameLayout.isVisible =
        (deferredData is InitialFetching || deferredData is InitialFailedApi) || (showEmpty && emptyItemsFilter(
            deferredData
        ))

    stateFrameLayout.toggleLoading(showLoading = deferredData is InitialFetching)
    stateFrameLayout.toggleError(
        showError = deferredData is InitialFailedApi,
        error = ErrorViewModel.Api((deferredData as? InitialFailedApi)?.error),
        apiLayoutType = ApiLayoutType.Vertical,
        onReloadClicked = onRetryClicked
    )
    if (showEmpty) {
        val showEmptyView = emptyItemsFilter(deferredData)
        stateFrameLayout.toggleApiStateInfoView(
            shouldShow = showEmptyView
        )?.let {
            // toggleApiStateInfoView also returns views while it removes an existing empty view.
            // The callback is gated on showEmptyView so it only fires when the empty view should
            // appear.
            if (showEmptyView) {
                onEmptyListReady(it)
            }
        }
    }

    if (deferredData is ContinuousFailedApi) {
        val errorDetail = getErrorDetail(
            context,
            ErrorViewModel.Api(deferredData.error),
        )
        // getErrorDetail returns null when the failure carries no ApiError. In that case the
        // footer keeps the visibility and texts it already had.
        errorDetail?.let { detail ->
            loadMoreError.visible()
            loadMoreErrorTitle.setText(detail.title)
            loadMoreErrorButton.setText(detail.buttonText)
            // The retry handler receives the ApiError's shouldGoBack flag, so the caller can tell
            // a retry from a request to leave.
            loadMoreErrorButton.setOnSafeClickListener {
                onRetryClicked(detail.shouldGoBack)
            }
        }
    } else {
        loadMoreError.gone()
    }

    // The footer spinner shows only for ContinuousFetching. Every other state hides it, including
    // ContinuousFailedApi, where the error footer takes its place.
    loadingMoreView.visibleIf(deferredData is ContinuousFetching)

    // ContinuousFetching, ContinuousFailedApi and InitialFailedApi skip onLoad, so the list keeps
    // the items it already shows. Both initial fetch states pass null instead of data.
    if (deferredData is ContinuousRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is ContinuousAllRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is InitialFetching || deferredData is ReadyToInitialFetch) {
        onLoad(null)
    }
}

/**
 * Same flow as the RecyclerView variant, but the load-more views are owned by
 * GalnenorPaginateRecyclerView and its stateFrameLayout.
 */
fun <T> GalnenorPaginateRecyclerView.parseContinuousApiResponse(
    deferredData: ContinuousDeferredData<T>,
    onLoad: (T?) -> Unit,
    onRetryClicked: (triggerCondition: Boolean) -> Unit,
    emptyItemsFilter: (ContinuousDeferredData<T>) -> Boolean = { false },
    showEmpty: Boolean = false,
    onEmptyListReady: (ApiStateInfoView) -> Unit = {},
) {
    // Follows the same rules as the view-based variant. Here the footer is driven through
    // setLoadMoreError, hideLoadMoreError and loadingMore on the paginate view, not through views
    // passed in.
    stateFrameLayout.isVisible =
        (deferredData is InitialFetching || deferredData is InitialFailedApi) || (showEmpty && emptyItemsFilter(
            deferredData
        ))

    stateFrameLayout.toggleLoading(showLoading = deferredData is InitialFetching)
    stateFrameLayout.toggleError(
        showError = deferredData is InitialFailedApi,
        error = ErrorViewModel.Api((deferredData as? InitialFailedApi)?.error),
        apiLayoutType = ApiLayoutType.Vertical,
        onReloadClicked = onRetryClicked
    )
    if (showEmpty) {
        val showEmptyView = emptyItemsFilter(deferredData)
        stateFrameLayout.toggleApiStateInfoView(
            shouldShow = showEmptyView
        )?.let {
            if (showEmptyView) {
                onEmptyListReady(it)
            }
        }
    }

    if (deferredData is ContinuousFailedApi) {
        val errorDetail = getErrorDetail(
            context,
            ErrorViewModel.Api(deferredData.error),
        )
        // As in the other variants, a failure without an ApiError leaves the footer untouched.
        errorDetail?.let { detail ->
            setLoadMoreError(detail.title, detail.buttonText) {
                onRetryClicked(detail.shouldGoBack)
            }
        }
    } else {
        hideLoadMoreError()
    }

    // Set on every call, so any state other than ContinuousFetching switches the footer spinner
    // off.
    loadingMore = deferredData is ContinuousFetching

    if (deferredData is ContinuousRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is ContinuousAllRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is InitialFetching || deferredData is ReadyToInitialFetch) {
        onLoad(null)
    }
}

/**
 * Reports the footer state instead of drawing it. onLoadingMore gets true or false on every call,
 * and loadMoreError gets a title and button text, or null to hide the footer. No retry handler is
 * attached to the footer here. onRetryClicked only reaches the first-page error overlay, so the
 * caller must wire its own footer retry.
 */
fun <T> RecyclerView.parseContinuousApiResponse(
    stateFrameLayout: FrameLayout,
    deferredData: ContinuousDeferredData<T>,
    onLoad: (T?) -> Unit,
    onLoadingMore: (Boolean) -> Unit,
    loadMoreError: (Pair<String, String>?) -> Unit,
    onRetryClicked: (triggerCondition: Boolean) -> Unit,
    emptyItemsFilter: (ContinuousDeferredData<T>) -> Boolean = { false },
    showEmpty: Boolean = false,
    onEmptyListReady: (ApiStateInfoView) -> Unit = {},
) {
    stateFrameLayout.isVisible =
        (deferredData is InitialFetching || deferredData is InitialFailedApi) || (showEmpty && emptyItemsFilter(
            deferredData
        ))

    stateFrameLayout.toggleLoading(showLoading = deferredData is InitialFetching)
    stateFrameLayout.toggleError(
        showError = deferredData is InitialFailedApi,
        error = ErrorViewModel.Api((deferredData as? InitialFailedApi)?.error),
        apiLayoutType = ApiLayoutType.Vertical,
        onReloadClicked = onRetryClicked
    )
    if (showEmpty) {
        val showEmptyView = emptyItemsFilter(deferredData)
        stateFrameLayout.toggleApiStateInfoView(
            shouldShow = showEmptyView
        )?.let {
            if (showEmptyView) {
                onEmptyListReady(it)
            }
        }
    }

    if (deferredData is ContinuousFailedApi) {
        val errorDetail = getErrorDetail(
            context,
            ErrorViewModel.Api(deferredData.error),
        )
        // The first value of the Pair is the title and the second is the button text. When
        // getErrorDetail returns null nothing is reported, so the caller keeps its last footer
        // state.
        errorDetail?.let { detail ->
            loadMoreError(Pair(detail.title, detail.buttonText))
        }
    } else {
        loadMoreError(null)
    }

    onLoadingMore(deferredData is ContinuousFetching)

    if (deferredData is ContinuousRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is ContinuousAllRetrieved) {
        onLoad(deferredData.data)
    } else if (deferredData is InitialFetching) {
        // Only InitialFetching passes null here. ReadyToInitialFetch, which passes null in the
        // other two variants, does not call onLoad at all.
        onLoad(null)
    }
}

/**
 * Delegates to parseApiResponse with the same parameters and defaults.
 */
fun <T> FrameLayout.parseDeferredDataResponse(
    deferredData: DeferredData<T>,
    onLoad: (T) -> Unit,
    onReloadClicked: (triggerCondition: Boolean) -> Unit,
    onLoading: () -> Unit = {},
    showSuccess: Boolean = false,
    apiLayoutType: ApiLayoutType = ApiLayoutType.Vertical,
    onSuccessViewShown: (ApiStateInfoView) -> Unit = {},
) {
    parseApiResponse<T>(
        deferredData = deferredData,
        onLoad = onLoad,
        onReloadClicked = onReloadClicked,
        onLoading = onLoading,
        showSuccess = showSuccess,
        apiLayoutType = apiLayoutType,
        onSuccessViewShown = onSuccessViewShown
    )
}

/**
 * Handles a permission check on the same overlays. NotChecked shows the spinner and then calls
 * onChecking, NotGranted shows the permission error, and Granted passes the data to onGrant. The
 * error button always passes false to onReloadClicked, because the Permission detail sets
 * shouldGoBack to false.
 */
fun <T> FrameLayout.parsePermissibleData(
    permissibleData: PermissibleData<T>,
    onGrant: (T) -> Unit,
    onReloadClicked: (triggerCondition: Boolean) -> Unit,
    onChecking: () -> Unit = {},
    showEmpty: Boolean = false,
    apiLayoutType: ApiLayoutType = ApiLayoutType.Vertical,
    emptyItemsFilter: (T) -> Boolean = { true },
    onEmptyListReady: (ApiStateInfoView) -> Unit = {},
) {
    toggleLoading(showLoading = permissibleData is NotChecked)
    toggleError(
        showError = permissibleData is NotGranted,
        error = ErrorViewModel.Permission,
        apiLayoutType = apiLayoutType,
        onReloadClicked = onReloadClicked
    )
    // The empty view is only toggled while the state is Granted. In other states, an empty view
    // already in the frame stays as it is. onGrant runs before the empty check, so the caller has
    // bound the data by the time onEmptyListReady fires.
    if (permissibleData is Granted) {
        onGrant(permissibleData.data)
        if (showEmpty) {
            // With the default filter, setting showEmpty shows the empty view for every granted
            // value. For example, Granted(listOf()) and Granted(listOf(1)) both show it unless a
            // real filter is passed.
            val showEmptyView = emptyItemsFilter(permissibleData.data)
            toggleApiStateInfoView(
                shouldShow = showEmptyView,
                isVertical = apiLayoutType == ApiLayoutType.Vertical
            )?.let {
                if (showEmptyView) {
                    onEmptyListReady(it)
                }
            }
        }
    }
    if (permissibleData is NotChecked) onChecking()
}

/**
 * Maps a StreamData state to the overlays and to one of the progress callbacks. documentTitle is
 * inserted into the message shown when saving fails.
 */
fun FrameLayout.parseStreamingState(
    streamState: StreamData,
    onReloadClicked: (triggerCondition: Boolean) -> Unit,
    onProgressChanged: (progress: Int) -> Unit,
    onLoading: () -> Unit,
    onSaving: () -> Unit,
    onSaved: () -> Unit,
    documentTitle: String,
    apiLayoutType: ApiLayoutType = ApiLayoutType.Vertical,
) {
    // Only Streaming carries inner DeferredData. Every other state yields null here, which takes
    // down any error overlay.
    val streaming = streamState as? Streaming
    toggleError(
        showError = streaming?.data is FailedApi,
        error = ErrorViewModel.Api((streaming?.data as? FailedApi)?.error),
        apiLayoutType = apiLayoutType,
        onReloadClicked = onReloadClicked
    )
    // Uses the vertical info layout regardless of apiLayoutType. Its retry passes false, since
    // there is no ApiError to supply a flag.
    toggleApiStateInfoView(streamState is SavingStreamFailed)?.apply {
        title.setText(
            resources.getString(
                R.string.downloading_document_failed,
                documentTitle
            )
        )
        imageView.setImageResource(R.drawable.ic_saved_failed)
        button.setText(resources.getString(R.string.retry_again))
        button.setOnSafeClickListener {
            onReloadClicked(false)
        }
    }
    // The checks run in order. A Streaming state with retrieved data reports its progress, or
    // calls onLoading when progress is null. A Streaming state that is still loading calls
    // onLoading. Any other state is matched by type. SavingStreamFailed, and any Streaming state
    // that is neither retrieved nor loading, reach the empty branch, so only the overlays react to
    // them.
    if (streaming != null && streaming.data.isRetrieved) {
        streaming.progress?.let(onProgressChanged) ?: onLoading()
    } else if (streaming != null && streaming.data.isLoading) onLoading()
    else when (streamState) {
        is SavingStream -> onSaving()
        is StreamEnded -> onSaved()
        is LoadingStream -> onLoading()
        else -> {
        }
    }
}

/**
 * Adds or removes the info view. A view with id loadingEmptyList in the frame marks that one is
 * attached. The returned ApiStateInfoView wraps a newly inflated layout, which is the attached one
 * only when it has just been added. The result is null only when nothing is showing and nothing
 * should be.
 */
private fun FrameLayout.toggleApiStateInfoView(
    shouldShow: Boolean,
    isVertical: Boolean = true,
): ApiStateInfoView? {
    val isEmptyListShowing = findViewById<View?>(R.id.loadingEmptyList) != null
    // There are four cases. Not showing and not wanted returns null and changes nothing. Not
    // showing and wanted adds the view. Showing and not wanted removes it. Showing and wanted
    // leaves the frame as it is.
    return if (shouldShow || isEmptyListShowing) {
        val emptyLayout = context.inflateLayout(
            if (isVertical) R.layout.layout_empty_list else R.layout.layout_empty_list_horizontal
        )
        if (!isEmptyListShowing) {
            addView(emptyLayout)
        } else if (!shouldShow) {
            removeView(findViewById<View>(R.id.loadingEmptyList))
        }
        ApiStateInfoView(
            emptyLayout.findViewById(R.id.layoutEmptyListTitle),
            emptyLayout.findViewById(R.id.layoutEmptyListImage),
            emptyLayout.findViewById(R.id.layoutEmptyListButton)
        )
    } else null
}


/**
 * UI utils
 * */
private fun FrameLayout.toggleLoading(showLoading: Boolean) {
    // Uses the same add or remove logic as the info view, keyed on loadingLayoutSpin. Calling
    // twice with true never stacks a second spinner.
    val isLoadingShowing = findViewById<View?>(R.id.loadingLayoutSpin) != null
    if (showLoading || isLoadingShowing) {
        val loadingLayout = context.inflateLayout(R.layout.layout_loading)
        if (!isLoadingShowing) {
            addView(loadingLayout)
        } else if (!showLoading) {
            removeView(findViewById<View>(R.id.loadingLayoutSpin))
        }
    }
}

/**
 * Adds or removes the error overlay, keyed on loadingNoConnection. Content is filled in only when
 * the overlay is first added. A later call with a different error while one is showing keeps the
 * first message. If error is null or has no ApiError, the layout keeps its inflated defaults and
 * the button gets no click handler.
 */
private fun FrameLayout.toggleError(
    showError: Boolean,
    error: ErrorViewModel?,
    apiLayoutType: ApiLayoutType,
    onReloadClicked: (triggerCondition: Boolean) -> Unit,
) {
    val isErrorShowing = findViewById<View?>(R.id.loadingNoConnection) != null
    if (showError || isErrorShowing) {
        val errorLayout = context.inflateLayout(apiLayoutType.layoutId)
        if (isErrorShowing) {
            if (!showError) removeView(findViewById<View>(R.id.loadingNoConnection))
        } else {
            addView(errorLayout)
            // The child ids come from apiLayoutType, so each layout type must supply matching
            // title, image and button ids.
            val errorButton = errorLayout.findViewById<MaterialButton>(
                apiLayoutType.layoutErrorButton
            )
            val errorText = errorLayout.findViewById<TextView>(
                apiLayoutType.layoutErrorTitle
            )
            val errorImageView = errorLayout.findViewById<ImageView>(
                apiLayoutType.layoutErrorImage
            )
            error?.let {
                getErrorDetail(context, it)?.let { errorDetail ->
                    errorButton.setText(errorDetail.buttonText)
                    errorText.setText(errorDetail.title)
                    errorImageView.setImageResource(errorDetail.errorDrawable)
                    errorButton.setOnSafeClickListener {
                        onReloadClicked(errorDetail.shouldGoBack)
                    }
                }
            }
        }
    }
}

/**
 * Turns an error model into the title, button text, image and go-back flag used by both the
 * overlays and the load-more footers. For an ApiError with status NOT_FOUND, the detail uses the
 * not-found title, the back button and the 404 image. Any other status gets the network title, the
 * retry button and the signal image. shouldGoBack is copied from the ApiError, so NOT_FOUND alone
 * does not make it true.
 */
private fun getErrorDetail(
    context: Context,
    error: ErrorViewModel,
): ErrorDetail? {
    when (error) {
        is ErrorViewModel.Api -> {
            when (error.apiError) {
                // An Api model without an ApiError has no detail, and callers then leave their
                // error views unchanged.
                null -> {
                    return null
                }

                else -> {
                    return ErrorDetail(
                        title = when (error.apiError.errorStatus) {
                            ApiError.ErrorStatus.NOT_FOUND -> {
                                context.resources.getString(
                                    R.string.not_found
                                )
                            }

                            else -> {
                                context.resources.getString(
                                    R.string.check_network_connection
                                )
                            }
                        },
                        buttonText = when (error.apiError.errorStatus) {
                            ApiError.ErrorStatus.NOT_FOUND -> {
                                context.resources.getString(
                                    R.string.back
                                )
                            }

                            else -> {
                                context.resources.getString(
                                    R.string.retry_again
                                )
                            }
                        },
                        errorDrawable = when (error.apiError.errorStatus) {
                            ApiError.ErrorStatus.NOT_FOUND -> {
                                R.drawable.ic_error_404
                            }

                            else -> {
                                R.drawable.ic_error_signal
                            }
                        },
                        shouldGoBack = error.apiError.shouldGoBack
                    )
                }
            }
        }

        // Permission failures get one fixed detail and never ask the caller to go back.
        ErrorViewModel.Permission -> {
            return ErrorDetail(
                title = context.resources.getString(
                    R.string.check_gallery_permission
                ),
                buttonText = context.resources.getString(
                    R.string.grant_permission
                ),
                errorDrawable = R.drawable.ic_corrupted_file,
                shouldGoBack = false
            )
        }
    }
}
