/*
 * Shows a category bar and a paginated grid of online background photos mixed with ad entries, and
 * swaps the grid for a download panel while a chosen photo is fetched. All screen state comes from
 * OnlineGalleryViewModel through applyPermissionState. It decides which of the permission, grid
 * and download containers is visible, then passes categories, download progress and photo pages to
 * their renderers. User actions such as taps, retries, cancel, pull-to-refresh and reaching the
 * list end go straight back to the view model. Ads held by list entries are released through
 * AdProvider when the list is emptied and when the view is destroyed.
 */
package galnenor.design.ui.screens.background.onlinegallery.fragment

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
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.container.ComponentEntryPoint
import galnenor.base.ui.container.PromotedProductsUIContainer
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getPx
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
import galnenor.base.util.applyScrollBehaviour
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.design.databinding.FragmentOnlineGalleryBinding
import galnenor.design.domain.OnlineBackgroundCategory
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryAdapter
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryCategoryAdapter
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryCategoryDiffCallback
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryDiffCallback
import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.PromotedVitrineProductsType
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class OnlineGalleryFragment : Hilt_OnlineGalleryFragment() {
    /**
     * Set in onCreateView and cleared in destroyBinding; promotedProductsUIContainer reads it with
     * !!, so that container may only ask for its view while the view hierarchy exists.
     */
    private var binding: FragmentOnlineGalleryBinding? = null
    /**
     * These view references are assigned from the binding in onCreateView, and every renderer
     * below depends on that having run; unlike binding, they are not cleared in destroyBinding.
     */
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var photosRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var downloadPhotoContainer: LinearLayout
    private lateinit var permissionLayout: FrameLayout
    private lateinit var photosContainer: FrameLayout
    private lateinit var downloadPhotoImageView: ImageView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var downloadPhotoProgressBar: GalnenorProgressView
    private lateinit var cancelDownloadPhotoButton: DangerButton
    private lateinit var upgradeLayout: View
    private lateinit var upgradeButton: View
    private lateinit var toolbar: View
    @Inject lateinit var adProviders: AdProvider
    @Inject lateinit var promotedProductsUIContainerProvider: PromotedProductsUIContainer.UIContainerProvider

    private val userProfileViewModel by viewModels<UserProfileViewModel>()
    private val categoryAdapter = OnlineGalleryCategoryAdapter()
    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first access
     * happens in onViewCreated, through setupLayoutManager.
     */
    private val adapter: OnlineGalleryAdapter by lazy {
        OnlineGalleryAdapter(
            requireActivity(),
            adProviders,
        )
    }
    /**
     * Lazy, and the binding is wrapped in a lambda, so binding!! is only evaluated when the
     * container asks for the promotedProducts view after it is registered as a lifecycle observer.
     */
    private val promotedProductsUIContainer: PromotedProductsUIContainer by lazy {
        promotedProductsUIContainerProvider.create(
            { binding!!.promotedProducts },
            ComponentEntryPoint.Fragment(this),
            PromotedVitrineProductsType.Background,
        )
    }

    val viewModel by viewModels<OnlineGalleryViewModel>()

    /**
     * Called on each user profile state; the upgrade prompt is visible only while the level is not
     * subscribed.
     */
    fun applyUpgradeState(state: UserProfileViewModel.State) {
        upgradeLayout.visibleIf(state.level.isSubscribed().not())
    }

    override fun destroyBinding() {
        binding = null
    }

    /**
     * Visibility follows the state case by case: not Granted shows only the permission layout;
     * Granted with no download shows the photo grid; Granted with a running download shows the
     * download panel and hides the grid; a download whose data is FailedApi, or a
     * SavingStreamFailed, shows the permission layout so it can render the error, while the grid
     * stays hidden because download is not null.
     */
    fun applyPermissionState(data: PermissibleData<OnlineGalleryViewModel.State>) {
        // The toolbar's scroll behaviour receives a condition that is true only when the current
        // state holds at least one photo entry.
        toolbar.applyScrollBehaviour { !data.data?.photos?.data.isNullOrEmpty() }
        permissionLayout.visibleIf(
            data !is Granted || data.data.download?.data is FailedApi || data.data.download is SavingStreamFailed
        )
        photosContainer.visibleIf(data is Granted)
        photosRecyclerView.visibleIf(data is Granted && data.data.download == null)
        downloadPhotoContainer.visibleIf(
            data is Granted && data.data.download != null && data.data.download?.data !is FailedApi
        )
        if (data !is Granted) {
            parsePermissionState(data)
        }
        // Download state is forwarded whenever present, including when permission is not Granted.
        data.data?.download?.let {
            showDownloadingState(it)
        }
        // Runs on every state; null categories become an empty list, which also hides the app bar.
        setCategories(data.data?.categories)
        data.data?.photos?.let {
            updatePhotos(it)
        }
    }

    private fun parsePermissionState(state: PermissibleData<OnlineGalleryViewModel.State>) {
        // The first callback is a no-op; the second opens the gallery permission screen.
        permissionLayout.parsePermissibleData(
            state,
            { },
            ::onGalleryPermissionRequested,
        )
    }

    private fun setCategories(categories: List<OnlineBackgroundCategory>?) {
        appBarLayout.visibleIf(!categories.isNullOrEmpty())
        // Diffs the adapter's current categories against the new list rather than replacing them.
        categoryAdapter.updateItems(
            OnlineGalleryCategoryDiffCallback(
                categoryAdapter.items,
                categories.orEmpty()
            )
        )
    }

    /**
     * The span count comes from resources, so it can differ per configuration.
     */
    private fun setupLayoutManager() {
        val gridSpanCount = resources.getInteger(R.integer.grid_photos_items_count)
        photosRecyclerView.recyclerView.layoutManager =
            GridLayoutManager(activity, gridSpanCount).apply {
                // View type 0 takes one cell and any other view type spans the whole row; with a
                // span count of 3, three type-0 items share a row while any other item sits alone
                // on its row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (adapter.getItemViewType(position) == 0) {
                            1
                        } else {
                            gridSpanCount
                        }
                    }
                }
            }
    }

    private fun showSavingState() {
        downloadPhotoProgressBar.indeterminate()
        downloadPhotoProgressBar.setTitle(resources.getString(R.string.saving))
    }

    /**
     * parseStreamingState maps the stream onto these callbacks by position: retry, progress,
     * loading, saving, then a no-op. Reordering them would show the wrong panel title.
     */
    private fun showDownloadingState(it: StreamData) {
        permissionLayout.parseStreamingState(
            it,
            ::onRetryDownloadClicked,
            ::showDownloadProgress,
            ::showLoadingState,
            ::showSavingState,
            { },
            resources.getString(R.string.photos),
        )
    }

    private fun showLoadingState() {
        downloadPhotoProgressBar.indeterminate()
        downloadPhotoProgressBar.setTitle(resources.getString(R.string.loading))
    }

    /**
     * Progress is shown as a value, unlike the indeterminate loading and saving modes above.
     */
    private fun showDownloadProgress(progress: Int) {
        downloadPhotoProgressBar.showProgress(progress)
        downloadPhotoProgressBar.setTitle(resources.getString(R.string.downloading))
    }

    private fun updatePhotos(
        photos: ContinuousDeferredData<List<ListWithAd<OnlineBackgroundPhoto>>>
    ) {
        // An empty result replaces the shown items, so their ads are released first
        if (photos.data?.isEmpty() == true && adapter.items.isNotEmpty()) {
            // Only Ad entries that have a non-null adId are destroyed; photo entries fail the as?
            // cast and are skipped. A null data value does not trigger this cleanup, only an empty
            // list.
            adapter.items.mapNotNull {
                it as? ListWithAd.Ad<*>
            }.forEach { ad ->
                ad.ad.adId?.let { adId ->
                    adProviders.destroyAd({ requireActivity() }, null, adId)
                }
            }
        }

        // showEmpty = false keeps the empty placeholder hidden. New items are diffed against the
        // adapter's current list, with null treated as empty.
        photosRecyclerView.parseContinuousApiResponse(
            photos,
            { items ->
                adapter.updateItems(OnlineGalleryDiffCallback(adapter.items, items.orEmpty()))
            },
            ::onRetryPhotosClicked,
            showEmpty = false,
        )
    }

    /**
     * Logged-in users go to Subscribe and others to SubscribeAnnouncement; both carry the same utm
     * source.
     */
    private fun onUpgradeClicked(view: View) {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                if (galnenorAccount.isLoggedIn()) {
                    GalnenorScreen.Subscribe(
                        utmString = SubscriptionSource.AccessFullOnlineService.utmSource,
                    )
                } else {
                    GalnenorScreen.SubscribeAnnouncement(
                        utmString = SubscriptionSource.AccessFullOnlineService.utmSource,
                    )
                },
            )
        )
    }

    /**
     * Only the index reaches the view model; the category object is unused.
     */
    private fun onCategorySelected(category: OnlineBackgroundCategory, index: Int) {
        viewModel.categorySelected(index)
    }

    /**
     * The Boolean parameter is ignored; it exists only to match the retry callback signature.
     */
    private fun onRetryPhotosClicked(b: Boolean) {
        viewModel.retryClicked()
    }

    /**
     * Entries with a null item are ignored. The placeholder is shown until the thumbnail loads,
     * and the download panel becomes visible only when the next state arrives.
     */
    private fun onPhotoClicked(photo: ListWithAd<OnlineBackgroundPhoto>, index: Int) {
        photo.item?.let {
            viewModel.downloadPhoto(it)
            downloadPhotoImageView.load(R.drawable.im_placeholder_square, it.thumbnail)
        }
    }

    private fun onRetryDownloadClicked(hasPermission: Boolean) {
        viewModel.retryDownloading()
    }

    private fun onCancelDownloadClicked(view: View) {
        viewModel.cancelDownloadClicked()
    }

    /**
     * The Boolean is ignored; tapping always opens the gallery permission screen.
     */
    private fun onGalleryPermissionRequested(b: Boolean) {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.GalleryPermission
            )
        )
    }

    /**
     * Wired to pull-to-refresh in onViewCreated.
     */
    private fun onReloadRequested() {
        viewModel.reloadPhotos()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = FragmentOnlineGalleryBinding.inflate(
            inflater,
            container, false
        ).also {
            // The binding is stored before the view fields are assigned, so the promoted products
            // lambda can read it.
            this.binding = it
        }.also { binding ->
            binding.root.setOnSafeClickListener { }
            photosRecyclerView = binding.photosRecyclerView
            toolbar = binding.onlineGalleryCategoriesToolbar
            categoryRecyclerView = binding.onlineGalleryCategoriesRecyclerView
            downloadPhotoContainer = binding.downloadPhotoContainer
            appBarLayout = binding.onlineGalleryCategoriesAppBar
            permissionLayout = binding.permissionStateFrameLayout
            photosContainer = binding.photosContainer
            downloadPhotoImageView = binding.downloadPhotoImageView
            downloadPhotoProgressBar = binding.downloadPhotoProgressBar
            cancelDownloadPhotoButton = binding.cancelDownloadPhotoButton
            upgradeButton = binding.upgradeLayout.upgradeToFullAccessButton
            upgradeLayout = binding.upgradeLayout.root

            // Both navigation paddings are applied once, at inflation.
            applyNavigationPadding(binding.navigationBarOverlay)
            photosRecyclerView.applyRecyclerViewNavigationBarPadding()
        }.root
        return root
    }

    override fun onDestroyView() {
        // Ads are released before super.onDestroyView, taking their IDs from the view model's
        // state rather than from the adapter.
        destroyAds()
        super.onDestroyView()

        adProviders.screenDestroyed {
            requireActivity()
        }
        // Removing the scroll listener stops the destroyed view from asking the view model to load
        // more.
        photosRecyclerView.recyclerView.clearOnScrollListeners()
    }

    private fun destroyAds() {
        // A null state, photos or data skips the cleanup entirely, because of the safe calls.
        viewModel.currentState.data?.photos?.data?.mapNotNull {
            it as? ListWithAd.Ad<*>
        }?.forEach { ad ->
            ad.ad.adId?.let { adId ->
                adProviders.destroyAd({ requireActivity() }, null, adId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // viewResumed is also called in onViewCreated, so on first display it runs twice: once
        // there and once here.
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        categoryRecyclerView.adapter = categoryAdapter
        // Registering the container as a lifecycle observer is the first access to it, which
        // creates it.
        lifecycle.addObserver(promotedProductsUIContainer)
        categoryAdapter.setItemClickListener(::onCategorySelected)
        // Must run before any photos arrive, because the span lookup reads the adapter's view
        // types.
        setupLayoutManager()
        photosRecyclerView.setOnRefreshListener = ::onReloadRequested
        photosRecyclerView.recyclerView.adapter = adapter
        adapter.setItemClickListener(::onPhotoClicked)
        cancelDownloadPhotoButton.setOnSafeClickListener(::onCancelDownloadClicked)
        upgradeButton.setOnSafeClickListener(::onUpgradeClicked)
        // Runs on each scroll callback. The app bar gets 2dp elevation once the list can scroll
        // back up, and more photos are requested on every callback while the list cannot scroll
        // further down.
        photosRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                appBarLayout.elevation = if (recyclerView.canScrollVertically(-1)) getPx(2).toFloat() else 0f
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMoreRequested()
                }
            }
        })

        // The state and profile observers are tied to the resumed state, and ad requests to the
        // started state. The ad observer reads the current photo list from the view model each
        // time it needs it.
        runWhenResumed { viewModel.observe(::applyPermissionState) }
        runWhenStarted {
            observeListAdRequest(viewModel, adProviders, ::requireActivity) {
                viewModel.currentState.data?.photos?.data
            }
        }
        runWhenResumed { userProfileViewModel.observe(::applyUpgradeState) }
    }

}
