package galnenor.design.ui.screens.sticker.online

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
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.container.ComponentEntryPoint
import galnenor.base.ui.container.PromotedProductsUIContainer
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
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.design.databinding.FragmentOnlineGalleryBinding
import galnenor.design.domain.OnlinePhoto
import galnenor.design.domain.OnlinePhotoCategory
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerAdapter
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerCategoryAdapter
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerCategoryDiffCallback
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerDiffCallback
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.PromotedVitrineProductsType
import galnenor.domain.util.galnenorAccount

/**
 * Online sticker gallery: categories on top, a paged grid of stickers below; a tapped sticker is
 * downloaded and published as a sticker layer (replacing the selected one when isReplace).
 */
@AndroidEntryPoint
class OnlineStickerFragment : Hilt_OnlineStickerFragment() {
    private var binding: FragmentOnlineGalleryBinding? = null
    private lateinit var photosRecyclerView: galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
    private lateinit var downloadPhotoContainer: LinearLayout
    private lateinit var permissionLayout: FrameLayout
    private lateinit var photosContainer: FrameLayout
    private lateinit var downloadPhotoImageView: ImageView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var downloadPhotoProgressBar: galnenor.base.ui.widget.layout.GalnenorProgressView
    private lateinit var upgradeLayout: View
    private lateinit var toolbar: View
    lateinit var adProviders: AdProvider
    lateinit var promotedProductsUIContainerProvider: PromotedProductsUIContainer.UIContainerProvider

    private val viewModel by viewModels<OnlineStickerViewModel>()
    private val userProfileViewModel by viewModels<UserProfileViewModel>()
    private val categoryAdapter = OnlineStickerCategoryAdapter()
    private val adapter: OnlineStickerAdapter by lazy { OnlineStickerAdapter(requireActivity(), adProviders) }
    private val promotedProductsUIContainer: PromotedProductsUIContainer by lazy {
        promotedProductsUIContainerProvider.create(
            { binding!!.promotedProducts },
            ComponentEntryPoint.Fragment(this),
            PromotedVitrineProductsType.Sticker,
        )
    }

    companion object {
        fun create(isReplace: Boolean = false) = OnlineStickerFragment().apply {
            arguments = bundleOf("isReplace" to isReplace)
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnlineGalleryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setOnSafeClickListener { }
        photosRecyclerView = binding.photosRecyclerView
        appBarLayout = binding.onlineGalleryCategoriesAppBar
        toolbar = binding.onlineGalleryCategoriesToolbar
        downloadPhotoContainer = binding.downloadPhotoContainer
        permissionLayout = binding.permissionStateFrameLayout
        photosContainer = binding.photosContainer
        downloadPhotoImageView = binding.downloadPhotoImageView
        downloadPhotoProgressBar = binding.downloadPhotoProgressBar
        upgradeLayout = binding.upgradeLayout.root
        binding.onlineGalleryCategoriesRecyclerView.adapter = categoryAdapter
        binding.cancelDownloadPhotoButton.setOnSafeClickListener { viewModel.cancelDownloading() }
        binding.upgradeLayout.upgradeToFullAccessButton.setOnSafeClickListener {
            startActivity(
                navigator.navigateTo(
                    requireActivity(),
                    if (galnenorAccount.isLoggedIn()) GalnenorScreen.Subscribe(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                    else GalnenorScreen.SubscribeAnnouncement(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                )
            )
        }
        applyNavigationPadding(binding.navigationBarOverlay)
        photosRecyclerView.applyRecyclerViewNavigationBarPadding()
        return binding.root
    }

    override fun onDestroyView() {
        destroyAds()
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
        photosRecyclerView.recyclerView.clearOnScrollListeners()
    }

    private fun destroyAds() {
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
        if (arguments?.getBoolean("isReplace") == true) viewModel.isToReplace()
        lifecycle.addObserver(promotedProductsUIContainer)
        categoryAdapter.setItemClickListener { _: OnlinePhotoCategory, index: Int -> viewModel.categorySelected(index) }
        setupLayoutManager()
        photosRecyclerView.setOnRefreshListener = { viewModel.reloadPhotos() }
        photosRecyclerView.recyclerView.adapter = adapter
        adapter.setItemClickListener { photo, _ ->
            photo.item?.let {
                viewModel.downloadPhoto(it)
                downloadPhotoImageView.load(R.drawable.im_placeholder_square, it.thumbnail)
            }
        }
        photosRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMoreRequested()
            }
        })
        runWhenResumed { viewModel.observe(::applyState) }
        runWhenStarted { observeListAdRequest(viewModel, adProviders, ::requireActivity, ::currentPhotos) }
        runWhenResumed { userProfileViewModel.observe(::applyUpgradeState) }
    }

    fun currentPhotos(): List<ListWithAd<OnlinePhoto>>? = viewModel.currentState.data?.photos?.data

    fun applyUpgradeState(state: UserProfileViewModel.State) {
        upgradeLayout.visibleIf(!state.level.isSubscribed())
    }

    fun applyState(state: PermissibleData<OnlineStickerViewModel.State>) {
        // With no photos there is nothing for the toolbar to scroll against.
        toolbar.applyScrollBehaviour { !state.data?.photos?.data.isNullOrEmpty() }
        // The permission layout also shows download failures.
        permissionLayout.visibleIf(
            state !is Granted || state.data.download?.data is FailedApi || state.data.download is SavingStreamFailed
        )
        photosContainer.visibleIf(state is Granted)
        photosRecyclerView.visibleIf(state is Granted && state.data.download == null)
        downloadPhotoContainer.visibleIf(
            state is Granted && state.data.download != null && state.data.download?.data !is FailedApi
        )
        if (state !is Granted) {
            permissionLayout.parsePermissibleData(
                state,
                { },
                { startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission)) }
            )
        }
        state.data?.download?.let { showDownloadingState(it) }
        val categories = state.data?.categories.orEmpty()
        appBarLayout.visibleIf(categories.isNotEmpty())
        categoryAdapter.updateItems(OnlineStickerCategoryDiffCallback(categoryAdapter.items, categories))
        state.data?.photos?.let { updatePhotos(it) }
    }

    private fun updatePhotos(photos: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // An empty result replaces the shown items, so their ads are released first.
        if (photos.data?.isEmpty() == true && adapter.items.isNotEmpty()) {
            adapter.items.filterIsInstance<ListWithAd.Ad<OnlinePhoto>>().forEach { ad ->
                ad.ad.adId?.let { adProviders.destroyAd({ requireActivity() }, null, it) }
            }
        }
        photosRecyclerView.parseContinuousApiResponse(
            photos,
            { items -> adapter.updateItems(OnlineStickerDiffCallback(adapter.items, items.orEmpty())) },
            { viewModel.retryClicked() },
            showEmpty = false,
        )
    }

    private fun setupLayoutManager() {
        val spanCount = resources.getInteger(R.integer.grid_photos_items_count)
        photosRecyclerView.recyclerView.layoutManager = GridLayoutManager(activity, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == 0) 1 else spanCount
            }
        }
    }

    private fun showDownloadingState(it: StreamData) {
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
            resources.getString(R.string.photos)
        )
    }
}
