/*
 * Provides the shared screen for a paginated grid of user posts mixed with ads, leaving the
 * concrete view model and the empty-state choice to subclasses. onCreateView inflates the layout
 * and caches its views in fields. onViewCreated wires the grid, paging on scroll, pull-to-refresh,
 * ad requests and state observation, and bindState feeds each view model state into the list
 * through updatePosts. Ads in the current state are destroyed on refresh and in onDestroy, and
 * scroll listeners are cleared in onDestroyView. Clicks on posts, the toolbar action and the
 * empty-state button either push screens onto the fragment stack or send logged-out users to the
 * register screen.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import galnenor.art.R
import galnenor.art.databinding.FragmentTalarArtsBinding
import galnenor.art.databinding.LayoutLoginRequiredBinding
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.presentation.TalarActivity
import galnenor.art.presentation.adapter.TalarUserPostDiffCallback
import galnenor.art.presentation.adapter.UserTalarPostsAdapter
import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.fragment.GalnenorApiFragment
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.ActionToolbar
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.applyScrollBehaviour
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.domain.model.ListWithAd
import galnenor.domain.util.galnenorAccount

abstract class BaseTalarPostsFragment : GalnenorApiFragment() {
    /**
     * Passed to parseContinuousApiResponse in bindState; subclasses override it to turn on the
     * empty-state view.
     */
    open val showEmptyState: Boolean = false

    @Inject
    lateinit var adProviders: AdProvider

    /**
     * Lazy because requireActivity and the injected adProviders are only available once the
     * fragment is attached; the same instance serves the recycler and the span lookup.
     */
    private val adapter: UserTalarPostsAdapter by lazy {
        UserTalarPostsAdapter(requireActivity(), adProviders)
    }

    private lateinit var paginatedRecyclerView: GalnenorPaginateRecyclerView
    /**
     * Nullable so destroyBinding can drop it; the views copied into the lateinit fields below are
     * used through those fields instead.
     */
    private var binding: FragmentTalarArtsBinding? = null
    lateinit var appBarLayout: ActionToolbar
    lateinit var loginRequiredBinding: LayoutLoginRequiredBinding
    lateinit var loginRequiredContainer: View

    abstract val viewModel: BaseTalarPostsViewModel

    override fun destroyBinding() {
        binding = null
    }

    private fun destroyAds() {
        // Only Ad entries of the current arts list are destroyed; with no loaded data nothing
        // happens, and an ad with a null adId is skipped.
        val array = viewModel.currentState.arts.data ?: return
        array
            .filter { it is ListWithAd.Ad<UserTalarPost> }
            .forEach { response ->
                val ad = (response as ListWithAd.Ad<UserTalarPost>).ad
                ad.adId?.let { adId ->
                    adProviders.destroyAd({ requireActivity() }, null, adId)
                }
            }
    }

    private fun setupLayoutManager(spanCount: Int) {
        val layoutManager = GridLayoutManager(
            activity,
            spanCount,
        ).apply {
            // With spanCount 3, three art cells share a row while any other view type fills a row
            // alone.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // items of view type 0 take a single cell, every other view type spans the whole row
                    return when (adapter.getItemViewType(position)) {
                        UserTalarPostsAdapter.ItemTypeArt -> 1
                        else -> spanCount
                    }
                }
            }
        }
        paginatedRecyclerView.recyclerView.layoutManager = layoutManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTalarArtsBinding.inflate(inflater, container, false).also {
            paginatedRecyclerView = it.artsRecyclerView
            appBarLayout = it.artsFragmentAppBar
            loginRequiredBinding = it.loginRequiredBinding
            loginRequiredContainer = it.loginRequiredContainer
        }
        appBarLayout.applyStatusBarPaddings()
        // The toolbar action opens the phone gallery for logged-in users and the register screen
        // otherwise.
        appBarLayout.setOnActionClick {
            if (galnenorAccount.isLoggedIn()) {
                requireActivity().findFraggerNavController()?.pushFragment(PhoneGalleryFragment.createTalarGallery())
            } else {
                startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Register))
            }
        }
        return binding!!.root
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the fragment is still attached and the
        // requireActivity supplier can resolve its host.
        destroyAds()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
        // A new listener is added in every onViewCreated, so clearing here keeps one scroll
        // listener per view.
        paginatedRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = resources.getInteger(R.integer.grid_small_photos_items_count)
        val layoutManager = GridLayoutManager(context, spanCount)
        // This plain grid is replaced by the span-aware layout manager set in setupLayoutManager
        // further down.
        paginatedRecyclerView.recyclerView.layoutManager = layoutManager
        paginatedRecyclerView.recyclerView.adapter = adapter
        appBarLayout.setOnNavigationIconClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        (requireActivity() as TalarActivity).selectedArt?.let {
            findFraggerController()?.pushFragment(TalarPostFragment.create(it, null))
        }
        runWhenResumed {
            // Each non-null image path emitted while resumed opens the submit screen; null
            // emissions are ignored.
            viewModel.talarImage.collect { path ->
                if (path != null) {
                    requireActivity().findFraggerNavController()?.pushFragment(ArtSubmitFragment())
                }
            }
        }
        paginatedRecyclerView.setOnRefreshListener = {
            destroyAds()
            viewModel.reloadArts()
        }
        setupLayoutManager(spanCount)
        paginatedRecyclerView.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Elevation is on only while the list can still scroll up, that is, when it is
                    // not at the top.
                    appBarLayout.onScrollElevation(recyclerView.canScrollVertically(-1))
                    // Once the list cannot scroll further down, the next page is requested.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Already at the bottom
                        viewModel.loadMoreArts()
                    }
                }
            },
        )
        runWhenResumed {
            // Ad requests are observed only while resumed, and the current arts list is read
            // through the supplier at each use.
            observeListAdRequest(
                viewModel,
                adProviders,
                { requireActivity() },
                { viewModel.currentState.arts.data },
            )
        }
        // Entries without an item do nothing on click; a post click opens its detail screen,
        // passing the post id and the post itself.
        adapter.setItemClickListener { ad, _ ->
            ad.item?.let { userTalarPost ->
                requireActivity().findFraggerNavController()
                    ?.pushFragment(TalarPostFragment.create(userTalarPost.post.id, userTalarPost))
            }
        }

        runWhenStarted { viewModel.observe(::bindState) }
    }

    fun bindState(state: BaseTalarPostsViewModel.State) {
        // Scroll behaviour depends on whether the list has items; null and empty both count as
        // none.
        appBarLayout.applyScrollBehaviour { !state.arts.data.isNullOrEmpty() }
        paginatedRecyclerView.parseContinuousApiResponse(
            state.arts,
            ::updatePosts,
            ::finishOrLoadMore,
            // the response counts as empty only when its list is present and has no items
            { data -> data.data?.isEmpty() == true },
            showEmptyState,
            ::bindEmptyState,
        )
        // The upload action icon is shown or hidden by the state's uploadArtEnabled flag.
        appBarLayout.toggleActionIconVisibility(state.uploadArtEnabled)
    }

    // shows the loaded items, animating the list in when it was empty
    fun updatePosts(data: List<ListWithAd<UserTalarPost>>?) {
        // Only the first fill is animated: the list starts 100 pixels up and fully transparent,
        // then after a 100 ms delay it slides into place and fades in over 400 ms.
        if (adapter.items.isEmpty()) {
            paginatedRecyclerView.recyclerView.let { rv ->
                rv.translationY = -100f
                rv.alpha = 0f
                rv.animate().setDuration(400L)
                    .setStartDelay(100)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .alpha(1f).translationY(0f).start()
            }
        }
        // The diff runs from the adapter's current items to the new list; a null list counts as
        // empty, so all items are removed.
        adapter.updateItems(
            TalarUserPostDiffCallback(
                adapter.items,
                data.orEmpty(),
            ),
        )
    }

    fun finishOrLoadMore(allowLoadMore: Boolean) {
        if (allowLoadMore) {
            requireActivity().finish()
        } else {
            viewModel.loadMoreArts()
        }
    }

    fun bindEmptyState(view: ApiStateInfoView) {
        with(view) {
            button.text = requireContext().getString(
                R.string.explore_talar_label,
            )
            title.text = getString(R.string.follow_people_label)
            button.setOnSafeClickListener(::onExploreClicked)
        }
    }

    fun onExploreClicked(v: View) {
        // Logged-in users switch the parent to tab index 1; the cast throws if the parent fragment
        // is not a TalarFragment.
        if (galnenorAccount.isLoggedIn()) {
            (requireParentFragment() as TalarFragment).selectTab(1)
        } else {
            startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Register))
        }
    }
}
