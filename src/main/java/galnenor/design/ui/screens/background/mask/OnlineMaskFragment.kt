/*
 * Lets the user pick an online photo as a mask and adjust the mask's size and alpha. create stores
 * the starting size and alpha in the arguments. onViewCreated reads them back to seed both the
 * view model and the sliders, then wires clicks, paging and refresh to view model calls. A single
 * observer on the view model's PermissibleData state decides which of the permission, grid and
 * download panels is visible. It also sends download progress to showDownloadingState and photo
 * pages to updatePhotos. Ads in the photo list are destroyed when the view is destroyed and when a
 * loaded page comes back empty.
 */
package galnenor.design.ui.screens.background.mask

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
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.parseStreamingState
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentMasksBinding
import galnenor.design.domain.OnlinePhoto
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.MaskLayer
import galnenor.domain.model.ListWithAd

@AndroidEntryPoint
internal class OnlineMaskFragment : Hilt_OnlineMaskFragment() {

    companion object {
        /**
         * A null mask falls back to size 250 and alpha 100. setupSliders later clamps these
         * values, but initializeMaskOptions receives them unclamped.
         */
        fun create(mask: MaskLayer.Mask?): OnlineMaskFragment {
            return OnlineMaskFragment().apply {
                arguments = bundleOf(
                    MaskSizeTag to (mask?.size ?: 250),
                    MaskAlphaTag to (mask?.alpha ?: 100)
                )
            }
        }

        private const val MaskSizeTag = "MaskSizeTag"
        private const val MaskAlphaTag = "MaskAlphaTag"
    }

    override val shouldTouchBackground: Boolean = true

    /**
     * The adapter is lazy, so requireActivity runs only on first use in onViewCreated. It lives as
     * long as the fragment, so a recreated view starts from the adapter's old items, and
     * updatePhotos diffs against those.
     */
    private val adapter by lazy {
        OnlineMaskAdapter(requireActivity(), adProviders)
    }

    /**
     * destroyBinding nulls this field. The rest of the class works through the lateinit view
     * fields copied from it in onCreateView.
     */
    private var binding: FragmentMasksBinding? = null
    private val viewModel: OnlineMasksViewModel by viewModels()
    private lateinit var downloadPhotoProgressBar: GalnenorProgressView
    private lateinit var cancelDownloadPhotoButton: DangerButton
    private lateinit var photosRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var downloadPhotoContainer: LinearLayout
    private lateinit var permissionLayout: FrameLayout
    private lateinit var photosContainer: FrameLayout
    private lateinit var downloadPhotoImageView: ImageView
    override lateinit var closeView: View
    private lateinit var eyeImageView: ImageView
    private lateinit var topViewContainer: FrameLayout
    private lateinit var sizeSlider: GalnenorSliderView
    private lateinit var alphaSlider: GalnenorSliderView
    private lateinit var removeImageView: View

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view is copied into its lateinit field here, and this must happen before
        // onViewCreated uses any of them.
        binding = FragmentMasksBinding.inflate(inflater, container, false)
        photosRecyclerView = binding!!.photosRecyclerView
        downloadPhotoContainer = binding!!.downloadPhotoContainer
        closeView = binding!!.closeImageView
        permissionLayout = binding!!.permissionStateFrameLayout
        photosContainer = binding!!.photosContainer
        downloadPhotoImageView = binding!!.downloadPhotoImageView
        downloadPhotoProgressBar = binding!!.downloadPhotoProgressBar
        cancelDownloadPhotoButton = binding!!.cancelDownloadPhotoButton
        eyeImageView = binding!!.eyeImageView
        topViewContainer = binding!!.topViewContainer
        sizeSlider = binding!!.maskSizeSliderView
        alphaSlider = binding!!.maskAlphaSliderView
        removeImageView = binding!!.removeImageView
        binding!!.constraintLayout.makeBackgroundUnClickable()
        applyNavigationPadding(binding!!.navigationBarOverlay,
            binding!!.navigationBar,
            binding!!.navigationBar2
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // destroyAds reads the ads from the view model's current state and runs before the base
        // teardown. screenDestroyed then tells the provider the screen is gone.
        destroyAds()
        super.onDestroyView()
        adProviders.screenDestroyed(this::requireActivity)
        // Removes the scroll listener added in onViewCreated so it stops calling
        // loadMoreRequested.
        photosRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // viewResumed runs on every resume. It is also called once in onViewCreated, so on the
        // first show it runs twice.
        viewModel.viewResumed()
    }

    private fun destroyAds() {
        // Only Ad entries with a non-null adId are released. Entries without an id are skipped.
        viewModel.currentState.let {
            it.data?.photos?.data?.filterIsInstance<ListWithAd.Ad<OnlinePhoto>>()?.forEach {
                it.ad.adId?.let { it1 -> adProviders.destroyAd(this::requireActivity, null, it1) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the values stored by create. If the fragment was built without create,
        // Bundle.getInt returns 0 for both.
        val args = requireArguments()
        viewModel.initializeMaskOptions(
            args.getInt(MaskSizeTag),
            args.getInt(MaskAlphaTag)
        )
        viewModel.viewResumed()
        setupSliders()
        eyeImageView.setOnSafeClickListener { viewModel.eyeClicked() }
        removeImageView.setOnSafeClickListener { viewModel.resetClicked() }
        setupLayoutManager()
        photosRecyclerView.setOnRefreshListener = {
            viewModel.reloadPhotos()
        }
        photosRecyclerView.recyclerView.adapter =
            adapter
        // The listener is set before any data arrives, which matters because OnlineMaskAdapter's
        // holders read it only when they are built. A click starts the download and shows the
        // thumbnail in the download panel. Entries that are not OnlinePhoto are ignored.
        adapter.setItemClickListener { listItem, _ ->
            (listItem.item as? OnlinePhoto)?.let {
                viewModel.downloadPhoto(it)
                downloadPhotoImageView.load(R.drawable.im_placeholder_square, it.thumbnail)
            }
        }
        cancelDownloadPhotoButton.setOnSafeClickListener {
            viewModel.cancelDownloading()
        }
        photosRecyclerView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the bottom is reached. Every scroll event
                // there calls loadMoreRequested, so it can fire several times in a row.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMoreRequested()
                }
            }
        })
        runWhenResumed {
            viewModel.observe { data ->
                val isPermissionGranted = data is Granted<OnlineMasksViewModel.State>
                // The permission layout also shows download errors, because showDownloadingState
                // renders stream state into it. It is therefore shown when permission is missing
                // or when a granted state holds a FailedApi or SavingStreamFailed download.
                val isPermissionNotGrantedState = if (data is Granted<OnlineMasksViewModel.State>) {
                    data.data.download?.data is FailedApi || data.data.download is SavingStreamFailed
                } else {
                    true
                }
                permissionLayout.visibleIf(isPermissionNotGrantedState)
                photosContainer.visibleIf(isPermissionGranted)
                // With Granted and no download, the grid shows and the download panel hides. With
                // a running download, the grid hides and the panel shows. With download data of
                // FailedApi, both hide and only the permission layout shows.
                photosRecyclerView.visibleIf(data is Granted<OnlineMasksViewModel.State> && data.data.download == null)
                downloadPhotoContainer.visibleIf(
                    data is Granted<OnlineMasksViewModel.State> && data.data.download != null && data.data.download?.data !is FailedApi
                )
                // When the state carries no data, the top container defaults to visible.
                topViewContainer.visibleIf(data.data?.shouldShowPhotos ?: true)
                if (data !is Granted<OnlineMasksViewModel.State>) {
                    parsePermissionState(data)
                }
                // This runs for any state whose data holds a download, granted or not.
                data.data?.download?.let {
                    showDownloadingState(it)
                }
                data.data?.photos?.let {
                    updatePhotos(it)
                }
            }
        }
        runWhenStarted {
            // The lambda reads the photo list fresh from currentState on each call instead of
            // capturing it once.
            observeListAdRequest(viewModel, adProviders, this::requireActivity) {
                viewModel.currentState.data?.photos?.data
            }
        }
    }

    private fun setupSliders() {
        sizeSlider.apply {
            setStepSize(1f)
            setMin(50f)
            setMax(750f)
            // A size of 20 shows as 50 and 900 as 750. onProgressChange is assigned only after
            // setProgress, so this initial value never reaches this lambda's sizeChanged call.
            setProgress(requireArguments().getInt(MaskSizeTag).toFloat().coerceIn(50f, 750f))
            onProgressChange = { progressValue, _ ->
                viewModel.sizeChanged(progressValue.toInt())
            }
            setTitle(getString(R.string.mask_size))
        }
        alphaSlider.apply {
            setStepSize(1f)
            setMin(0f)
            setMax(100f)
            // Alpha is clamped to 0..100. Its callback is also attached after the initial progress
            // is set.
            setProgress(requireArguments().getInt(MaskAlphaTag).toFloat().coerceIn(0f, 100f))
            onProgressChange = { progressValue, _ ->
                viewModel.alphaChanged(progressValue.toInt())
            }
            setTitle(getString(R.string.mask_alpha))
        }
    }

    /**
     * Granting needs no action here. Reload opens the gallery permission screen through the
     * navigator.
     */
    private fun parsePermissionState(data: PermissibleData<OnlineMasksViewModel.State>) {
        permissionLayout.parsePermissibleData(
            permissibleData = data,
            onGrant = {

            },
            onReloadClicked = {
                startActivity(
                    navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.GalleryPermission
                    )
                )
            }
        )
    }

    private fun setupLayoutManager() {
        // With a span count of 3, a photo takes 1 of the 3 cells and an ad fills all 3, as decided
        // by getSpanSize below.
        val spanCount = resources.getInteger(R.integer.grid_photos_items_count)
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        // View type 0 takes a single cell, every other type fills the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                return if (viewType == 0) 1 else spanCount
            }
        }
        photosRecyclerView.recyclerView.layoutManager = gridLayoutManager
    }

    private fun updatePhotos(data: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // When the new page is an empty list but the adapter still holds entries, the ads on
        // screen are destroyed before the diff removes them. A null list skips this step because
        // the check needs true.
        if (data.data?.isEmpty() == true && adapter.items.isNotEmpty()) {
            adapter.items.filterIsInstance<ListWithAd.Ad<OnlinePhoto>>()
                .forEach {
                    it.ad.adId?.let { it1 ->
                        adProviders.destroyAd(this::requireActivity, null, it1)
                    }
                }
        }
        // onLoad diffs the adapter's current items against the new list, and a null list is
        // treated as empty, which clears the grid. showEmpty false keeps the empty state from
        // being drawn.
        photosRecyclerView.parseContinuousApiResponse(
            deferredData = data,
            onLoad = {
                adapter.updateItems(
                    OnlineMaskDiffCallback(
                        adapter.items,
                        it ?: emptyList()
                    )
                )
            },
            onRetryClicked = {
                viewModel.retryClicked()
            },
            showEmpty = false
        )
    }

    private fun showDownloadingState(streamData: StreamData) {
        // This string is passed as documentTitle to the stream state rendering.
        val thisString = resources.getString(R.string.photos)
        // Loading and saving switch the progress bar to indeterminate, while progress updates show
        // the given value. Each state also sets its own title. onSaved does nothing here.
        permissionLayout.parseStreamingState(
            streamState = streamData,
            onReloadClicked = {
                viewModel.retryDownloading()
            },
            onSaving = {
                downloadPhotoProgressBar.indeterminate()
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.saving))
            },
            onProgressChanged = {
                downloadPhotoProgressBar.showProgress(it)
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.downloading))
            },
            onLoading = {
                downloadPhotoProgressBar.indeterminate()
                downloadPhotoProgressBar.setTitle(resources.getString(R.string.loading))
            },
            onSaved = {
            },
            documentTitle = thisString
        )
    }

    /**
     * Hilt injects this before the view is created, so the lazy adapter and onDestroyView can use
     * it.
     */
    @Inject
    lateinit var adProviders: AdProvider
}
