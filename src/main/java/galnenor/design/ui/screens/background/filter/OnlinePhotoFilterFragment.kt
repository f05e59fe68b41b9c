/*
 * Shows a list of online photo filters with a strength slider and a download overlay, all driven
 * by OnlinePhotoFilterViewModel. onCreateView binds the views, onViewCreated wires listeners and
 * starts observing the view model's PermissibleData state, and each granted state goes through
 * updateUiState to refresh the slider, the list and the overlay. Back presses are intercepted only
 * while a pack's filters are listed. The list's layout-manager state is sent to the view model on
 * back and filter clicks, and comes back through recyclerViewResetFlow to restore or reset the
 * scroll.
 */
package galnenor.design.ui.screens.background.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.debounce

import galnenor.base.domain.onFailure
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.model.ApiLayoutType
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.domain.PermissibleData
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.parseStreamingState
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.design.databinding.FragmentPhotoFilterBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel.State
import galnenor.domain.model.ApiError
import galnenor.domain.model.UserLevel
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class OnlinePhotoFilterFragment : Hilt_OnlinePhotoFilterFragment() {
    companion object {
        fun create() = OnlinePhotoFilterFragment()
    }

    /**
     * Cleared in destroyBinding; the lateinit view fields below are assigned only in onCreateView
     * and must not be read before it runs.
     */
    private var binding: FragmentPhotoFilterBinding? = null

    override lateinit var closeView: View
    private lateinit var resetView: View
    private lateinit var recyclerViewFrame: FrameLayout
    internal lateinit var recyclerView: RecyclerView
    private lateinit var filterFractionProgress: GalnenorSliderView
    private lateinit var downloadProgressView: GalnenorProgressView
    /**
     * Created once per fragment instance and attached to each new RecyclerView in onCreateView, so
     * its items outlive a view recreation.
     */
    private val adapter = OnlinePhotoFiltersAdapter()
    private val photoFilterViewModel by viewModels<OnlinePhotoFilterViewModel>()
    /**
     * Taken from the RecyclerView in onCreateView; its saved state is what the view model later
     * returns through recyclerViewResetFlow.
     */
    internal var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Starts disabled; updateFilterList enables it only while packFilters is non-null, so back
     * then goes to the view model instead of the activity.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            photoFilterViewModel.backClicked(layoutManager?.onSaveInstanceState())
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoFilterBinding.inflate(inflater, container, false).apply {
            closeView = closeImageView
            resetView = resetImageView
            this@OnlinePhotoFilterFragment.recyclerViewFrame = recyclerViewFrame
            recyclerView = filtersRecyclerView
            this@OnlinePhotoFilterFragment.filterFractionProgress = filterFractionProgress
            downloadProgressView = downloadFilterProgress
            // The range 0 to 100 in steps of 1 matches the Int conversion in onProgressChanged,
            // e.g. 37f becomes 37.
            with(this@OnlinePhotoFilterFragment.filterFractionProgress) {
                setMax(100f)
                setMin(0f)
                setStepSize(1f)
                hideProgress()
            }
            recyclerView.adapter = this@OnlinePhotoFilterFragment.adapter
            this@OnlinePhotoFilterFragment.layoutManager = recyclerView.layoutManager
            applyNavigationPadding(navigationBarOverlay, navigationBar, navigationBar2)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        photoFilterViewModel.viewResumed()
        // Added on every resume and removed in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setItemClickListener(::onFilterClicked)
        resetView.setOnSafeClickListener { photoFilterViewModel.resetClicked() }
        filterFractionProgress.onProgressChange = ::onProgressChanged
        observeRecyclerViewScroll()
        runWhenStarted {
            photoFilterViewModel.observe(::onPermissibleDataChanged)
        }
    }

    fun onPermissibleDataChanged(data: PermissibleData<State>) {
        // Granted data goes to applyFilterState; the second callback opens the gallery permission
        // screen.
        recyclerViewFrame.parsePermissibleData(data,
            ::applyFilterState,
            ::openGalleryPermission,
            apiLayoutType = ApiLayoutType.VerticalCompact)
    }

    private fun observeRecyclerViewScroll() {
        runWhenStarted {
            // debounce keeps only the last value in any 50 ms burst. A null value scrolls back to
            // the top, while a saved state restores the exact previous scroll.
            photoFilterViewModel.recyclerViewResetFlow.debounce(50).collect { savedState ->
                if (savedState == null) {
                    recyclerView.smoothScrollToPosition(0)
                } else {
                    layoutManager?.onRestoreInstanceState(savedState)
                }
            }
        }
    }

    fun applyFilterState(state: State) {
        updateUiState(state)
    }

    private fun updateUiState(state: State) {
        filterFractionProgress.setProgress(state.filterProgress.toFloat())
        filterFractionProgress.visibleIf(state.showProgress)
        // On success the list is updated, retry reloads the filters, and the third callback hides
        // the list.
        recyclerViewFrame.parseApiResponse(state.filters,
            { list -> updateFilterList(state, list) },
            ::reloadFilters,
            ::hideRecyclerView,
            apiLayoutType = ApiLayoutType.VerticalCompact)
        // This runs after parseApiResponse, so while a download is active the list that
        // updateFilterList just showed is hidden again behind the overlay. With no download state,
        // only the overlay is hidden.
        state.downloadFilterState?.let { streamingState ->
            downloadProgressView.visible()
            recyclerView.gone()
            // A plain failure and a request failure both end by hiding the overlay.
            streamingState.data?.onFailure(::hideDownloadProgress)
            streamingState.data?.onRequestFailure(::onDownloadError)
            // The callbacks in order handle retry, numeric progress, loading and saving; the empty
            // lambda ignores the remaining stage, and the string is the title passed along.
            recyclerViewFrame.parseStreamingState(
                streamingState,
                ::onRetryDownloadClicked,
                ::showDownloadProgress,
                ::showLoadingProgress,
                ::showSavingProgress,
                {},
                resources.getString(R.string.filter_photo),
                ApiLayoutType.VerticalCompact)
        } ?: run {
            downloadProgressView.gone()
        }
    }

    /**
     * The Boolean argument is not read; any retry from the error layout asks the view model to
     * reload.
     */
    private fun reloadFilters(ignored: Boolean) {
        photoFilterViewModel.reloadClicked()
    }

    private fun onRetryDownloadClicked(ignored: Boolean) {
        photoFilterViewModel.retryDownloadClicked()
    }

    fun openGalleryPermission(ignored: Boolean) {
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    private fun onFilterClicked(filter: PhotoFilterUiModel, position: Int) {
        // Premium filters open the subscription screen for non-golden users
        if (galnenorAccount.currentAccount.level != UserLevel.Golden && filter is OnlinePhotoFilterUiModel && filter.needsSubscription) {
            val screen =
                if (galnenorAccount.isLoggedIn()) GalnenorScreen.Subscribe(utmString = SubscriptionSource.OnlinePhotoFilter.utmSource)
                else GalnenorScreen.SubscribeAnnouncement(utmString = SubscriptionSource.OnlinePhotoFilter.utmSource)
            startActivity(navigator.navigateTo(requireActivity(), screen))
            return
        } else {
            // The current scroll state goes along so the list can be restored after the view model
            // changes its content.
            photoFilterViewModel.filterClicked(position, layoutManager?.onSaveInstanceState())
        }
    }

    private fun onProgressChanged(progress: Float, fromUser: Boolean) {
        // fromUser is ignored and the value is truncated, e.g. 42.9f is sent as 42.
        photoFilterViewModel.progressChanged(progress.toInt())
    }

    private fun updateFilterList(state: State, filters: List<OnlinePhotoFilterUiModel>) {
        // Back is intercepted only while a pack's filters are listed.
        backHandler.isEnabled = state.packFilters != null
        // packFilters take precedence over packs; when both are null the adapter keeps its items.
        state.packFilters?.let {
            // The diff callback compares the adapter's current items with the new list so only
            // changed rows update.
            adapter.updateItems(OnlinePhotoFilterDiffCallback(adapter.items, it))
        } ?: state.packs?.let {
            adapter.updateItems(OnlinePhotoFilterDiffCallback(adapter.items, it))
        }
        recyclerView.visible()
    }

    private fun hideRecyclerView() {
        recyclerView.gone()
    }

    private fun showDownloadProgress(progress: Int) {
        downloadProgressView.showProgress(progress)
        downloadProgressView.setTitle(resources.getString(R.string.downloading))
    }

    private fun showLoadingProgress() {
        // Loading and saving both show an indeterminate bar and differ only in the title.
        downloadProgressView.indeterminate()
        downloadProgressView.setTitle(resources.getString(R.string.loading))
    }

    private fun showSavingProgress() {
        downloadProgressView.indeterminate()
        downloadProgressView.setTitle(resources.getString(R.string.saving))
    }

    private fun hideDownloadProgress() {
        downloadProgressView.gone()
    }

    private fun onDownloadError(apiError: ApiError) {
        // The error itself is not shown; the overlay is only hidden.
        hideDownloadProgress()
    }

}
