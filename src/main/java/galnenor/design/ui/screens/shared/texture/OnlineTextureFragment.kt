/*
 * Shows a paginated grid of online photos mixed with ads, and lets the user tap a photo to
 * download it. onViewCreated wires the listeners and observers. Each PermissibleData state from
 * OnlineTexturesViewModel goes through onPermissionDataChanged, which sets which of the
 * permission, grid and download layouts are visible. It then hands the parts of the state to
 * parsePermissionState, showDownloadingState and updatePhotos. Ad entries are destroyed through
 * AdProvider when the list comes back empty and when the view is destroyed.
 */
package galnenor.design.ui.screens.shared.texture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject


import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.parseStreamingState
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.design.databinding.FragmentOnlineTextureBinding
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.ListWithAd
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
internal class OnlineTextureFragment : Hilt_OnlineTextureFragment() {

    /**
     * Cleared in destroyBinding. The lateinit view fields below keep their own references taken
     * from it in onCreateView, so they must not be used before onCreateView runs.
     */
    private var binding: FragmentOnlineTextureBinding? = null
    @Inject
    lateinit var adProviders: AdProvider
    /**
     * Built on first use, which happens from onViewCreated, so requireActivity is only called once
     * the fragment is attached.
     */
    private val adapter by lazy { OnlineTextureAdapter(requireActivity(), adProviders) }
    private val viewModel: OnlineTexturesViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private lateinit var photosRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var downloadPhotoContainer: LinearLayout
    private lateinit var photosContainer: FrameLayout
    private lateinit var permissionLayout :FrameLayout

    private lateinit var downloadPhotoImageView: ImageView
    private lateinit var downloadPhotoProgressBar: GalnenorProgressView
    private lateinit var cancelDownloadPhotoButton: DangerButton
    private lateinit var upgradeButton: View
    private lateinit var upgradeLayout: View
    override fun destroyBinding() {
        this.binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnlineTextureBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setOnSafeClickListener { }
        photosRecyclerView = binding.photosRecyclerView
        downloadPhotoContainer = binding.downloadPhotoContainer
        permissionLayout = binding.permissionStateFrameLayout
        photosContainer = binding.photosContainer
        downloadPhotoImageView = binding.downloadPhotoImageView
        downloadPhotoProgressBar = binding.downloadPhotoProgressBar
        cancelDownloadPhotoButton = binding.cancelDownloadPhotoButton
        upgradeButton = binding.upgradeLayout.upgradeToFullAccessButton
        upgradeLayout = binding.upgradeLayout.root
        return binding.root
    }

    /**
     * destroyAds runs first, while the view model state still lists the ad entries. The scroll
     * listener added in onViewCreated is removed afterwards.
     */
    override fun onDestroyView() {
        destroyAds()
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
        photosRecyclerView.recyclerView.clearOnScrollListeners()
    }

    private fun destroyAds() {
        // Any null along the state chain, or an ad without an adId, means nothing is destroyed for
        // that entry.
        viewModel.currentState.data?.photos?.data?.filterIsInstance<ListWithAd.Ad<OnlinePhoto>>()
            ?.forEach { ad -> ad.ad.adId?.let { adProviders.destroyAd({ requireActivity() }, null, it) } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        setupLayoutManager()
        // Pull-to-refresh asks the view model to reload the list from scratch.
        photosRecyclerView.setOnRefreshListener = { viewModel.reloadPhotos() }
        upgradeButton.setOnSafeClickListener {
            // Logged-in users go to Subscribe and everyone else goes to SubscribeAnnouncement,
            // both tagged with the same subscription source.
            startActivity(
                navigator.navigateTo(
                    requireActivity(),
                    if (galnenorAccount.isLoggedIn()) GalnenorScreen.Subscribe(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                    else GalnenorScreen.SubscribeAnnouncement(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                )
            )
        }
        photosRecyclerView.recyclerView.adapter = adapter
        // Entries with a null item are ignored. For a photo, the download starts and its thumbnail
        // fills the download preview.
        adapter.setItemClickListener { photo, _ ->
            photo.item?.let {
                viewModel.downloadPhoto(it)
                downloadPhotoImageView.load(R.drawable.im_placeholder_square, it.thumbnail)
            }
        }
        cancelDownloadPhotoButton.setOnSafeClickListener { viewModel.cancelDownloading() }
        photosRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // fires on every scroll event at the bottom, so loadMoreRequested may be called
                // several times in a row.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMoreRequested()
                }
            }
        })

        // Profile and list state are only observed while resumed. Ad requests are observed from
        // the started state.
        runWhenResumed { userProfileViewModel.observe(::onUserProfileState) }

        runWhenResumed { viewModel.observe(::onPermissionDataChanged) }
        runWhenStarted {
            observeListAdRequest(viewModel, adProviders, ::requireActivity) { viewModel.currentState.data?.photos?.data }
        }

    }

    fun onUserProfileState(state: UserProfileViewModel.State) {
        upgradeLayout.visibleIf(!state.level.isSubscribed())
    }

    /**
     * Worked cases: Granted with no download shows the photo container and grid and hides both the
     * permission and download layouts. Granted with a FailedApi download shows the permission
     * layout and the photo container but hides the grid and the download container. A non-Granted
     * state shows only the permission layout.
     */
    fun onPermissionDataChanged(state: PermissibleData<OnlineTexturesViewModel.State>) {
        // The permission layout also hosts download failures
        permissionLayout.visibleIf(
            state !is Granted ||
                state.data.download?.data is FailedApi ||
                state.data.download is SavingStreamFailed
        )
        photosContainer.visibleIf(state is Granted)
        photosRecyclerView.visibleIf(state is Granted && state.data.download == null)
        downloadPhotoContainer.visibleIf(
            state is Granted && state.data.download != null && state.data.download?.data !is FailedApi
        )
        // The permission layout is filled with permission content only when access is not granted.
        // A download error still reaches it through showDownloadingState.
        if (state !is Granted) {
            parsePermissionState(state)
        }
        // Download and photo data are applied whenever present, even for non-Granted states that
        // carry data.
        state.data?.download?.let { showDownloadingState(it) }
        state.data?.photos?.let { updatePhotos(it) }
    }

    private fun updatePhotos(photos: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // When a reload returns an empty list while the adapter still holds old entries, their ads
        // are destroyed here, because the diff below would otherwise drop them without release.
        if (photos.data?.isEmpty() == true && adapter.items.isNotEmpty()) {
            adapter.items.filterIsInstance<ListWithAd.Ad<OnlinePhoto>>().forEach { ad ->
                ad.ad.adId?.let { adProviders.destroyAd({ requireActivity() }, null, it) }
            }
        }

        // A null item list is treated as empty and diffed against the current adapter items. Retry
        // goes to retryClicked, and no empty-state view is shown.
        photosRecyclerView.parseContinuousApiResponse(
            photos,
            { items -> adapter.updateItems(OnlineTextureDiffCallback(adapter.items, items.orEmpty())) },
            { viewModel.retryClicked() },
            showEmpty = false
        )
    }

    private fun setupLayoutManager() {
        // The column count comes from resources. View type 0 takes one cell, and any other type
        // spans the whole row. With 3 columns, type 0 items sit three to a row and any other item
        // gets a row to itself.
        val itemSize = resources.getInteger(R.integer.grid_photos_items_count)
        val layoutManager = GridLayoutManager(activity, itemSize)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    0 -> {
                        1
                    }

                    else -> {
                        itemSize
                    }
                }
            }
        }
        photosRecyclerView.recyclerView.layoutManager = layoutManager
    }

    private fun parsePermissionState(it: PermissibleData<OnlineTexturesViewModel.State>) {
        permissionLayout.parsePermissibleData(
            it,
            { },
            { startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission)) }
        )
    }

    private fun showDownloadingState(it: StreamData) {
        // Passed as the last argument to parseStreamingState. The callbacks follow in order:
        // retry, progress with a percentage, two indeterminate phases titled loading and saving,
        // and a no-op.
        val s = resources.getString(R.string.photos)
        permissionLayout.parseStreamingState(
            it,
            { viewModel.retryDownloading() },
            { progress ->
                downloadPhotoProgressBar.showProgress(progress)
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.downloading))
            },
            {
                downloadPhotoProgressBar.indeterminate()
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.loading))
            },
            {
                downloadPhotoProgressBar.indeterminate()
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.saving))
            },
            { },
            s
        )
    }
}
