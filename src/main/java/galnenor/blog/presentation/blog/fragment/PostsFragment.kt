/*
 * Shows a paginated list of posts mixed with ads, where subclasses supply the view model and the
 * toolbar title. onCreateView inflates the layout and keeps the recycler and toolbar, and
 * onViewCreated then wires the adapter, the toolbar actions and the refresh and scroll listeners.
 * Once started, it runs one observer that feeds the current list into ad requests and another that
 * passes each state to applyState. applyState hands the posts response to updatePosts, which diffs
 * it into the adapter, or to reloadPosts. Pull-to-refresh and view teardown both destroy the
 * loaded ads before the list is replaced or released.
 */
package galnenor.blog.presentation.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.blog.databinding.FragmentPostsBinding
import galnenor.blog.domain.Post
import galnenor.blog.presentation.blog.adapter.PostsAdapter
import galnenor.blog.presentation.blog.adapter.PostsDiffCallback
import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel
import galnenor.domain.model.ListWithAd

@AndroidEntryPoint
abstract class PostsFragment : Hilt_PostsFragment() {
    @Inject
    lateinit var adProviders: AdProvider

    abstract val postsViewModel: BasePostsViewModel
    abstract val title: String
    private var binding: FragmentPostsBinding? = null
    internal lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    internal lateinit var appBarLayout: SimpleToolbar

    /**
     * Built on first access and kept for the fragment's lifetime, so it outlives a recreated view;
     * requireActivity means it must first be touched while attached, as onViewCreated does.
     */
    internal val postsAdapter: PostsAdapter by lazy { createPostsAdapter() }

    private fun onBackPressedClick(v: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Reads ads from the view model's current state rather than from the adapter, so it must run
     * before that state is replaced; ads whose adId is null are skipped.
     */
    private fun destroyAds() {
        postsViewModel.currentState.posts.data
            ?.filterIsInstance<ListWithAd.Ad<Post>>()
            ?.forEach { ad ->
                ad.ad.adId?.let { adId ->
                    adProviders.destroyAd({ requireActivity() }, null, adId)
                }
            }
    }

    private fun scrollListToTop() {
        paginateRecyclerView.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Ad entries and items that are null do nothing; only real posts open a details screen by id.
     */
    private fun openPostDetails(post: ListWithAd<Post>, position: Int) {
        if (post is ListWithAd.Item) {
            val item = post.item
            if (item != null) {
                findFraggerController()?.pushFragment(PostDetailsFragment.instance(item.id))
            }
        }
    }

    /**
     * Ads are destroyed first because the refresh replaces the list that holds them.
     */
    private fun refreshAndReload() {
        destroyAds()
        postsViewModel.refreshPosts()
    }

    private fun createPostsAdapter(): PostsAdapter = PostsAdapter(requireActivity(), adProviders)
    private val postsList: List<ListWithAd<Post>>? get() = postsViewModel.currentState.posts.data
    fun applyState(state: BasePostsViewModel.State) {
        // The toolbar's scroll behaviour depends on whether the state has at least one post.
        appBarLayout.applyScrollBehaviour { hasPosts(state) }

        paginateRecyclerView.parseContinuousApiResponse(
            state.posts,
            { posts: List<ListWithAd<Post>>? ->
                updatePosts(posts)
            },
            { reloadPosts(it) }
        )
    }

    fun hasPosts(state: BasePostsViewModel.State): Boolean {
        return !state.posts.data.isNullOrEmpty()
    }

    fun updatePosts(posts: List<ListWithAd<Post>>?) {
        // The entrance animation runs only when the adapter is empty, so it plays on the first
        // fill and not on later pages; for example, the list starts 100px higher and invisible,
        // then slides down and fades in over 400 ms after a 100 ms delay.
        if (postsAdapter.items.isEmpty()) {
            paginateRecyclerView.recyclerView.translationY = -100f
            paginateRecyclerView.recyclerView.alpha = 0f

            paginateRecyclerView.recyclerView.animate().apply {
                duration = 400
                startDelay = 100
                interpolator = AccelerateDecelerateInterpolator()
                alpha(1f)
                translationY(0f)
                start()
            }
        }

        // The diff compares the adapter's current items with the new list, and a null list counts
        // as empty, so it clears the adapter.
        postsAdapter.updateItems(
            PostsDiffCallback(
                postsAdapter.items,
                posts.orEmpty()
            )
        )
    }

    fun reloadPosts(resetAdapter: Boolean) {
        postsViewModel.loadPosts()
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostsBinding.inflate(inflater, container, false).also {
            paginateRecyclerView = it.paginatedRecyclerView
            appBarLayout = it.postsFragmentAppBar.apply { applyStatusBarPaddings() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // This runs before super so that ads are released while the view model state and activity
        // are still reachable.
        destroyAds()
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
        // The adapter outlives the view, so detaching it and the listeners stops the old recycler
        // from being held.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
        paginateRecyclerView.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paginateRecyclerView.recyclerView.adapter = postsAdapter

        appBarLayout.setText(title)
        appBarLayout.setOnNavigationIconClick(::onBackPressedClick)
        appBarLayout.setOnTitleClickListener(::scrollListToTop)

        postsAdapter.setItemClickListener(::openPostDetails)

        runWhenStarted {
            observeListAdRequest(
                postsViewModel,
                adProviders,
                ::requireActivity
            ) { postsList }
        }
        runWhenStarted {
            postsViewModel.observe(::applyState)
        }

        paginateRecyclerView.setOnRefreshListener = ::refreshAndReload

        paginateRecyclerView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when the list is not at its top, which turns on
                // the toolbar elevation.
                appBarLayout.onScrollElevation(recyclerView.canScrollVertically(-1))
                // Reached the bottom of the list: request the next page
                if (!recyclerView.canScrollVertically(1)) {
                    postsViewModel.loadPosts()
                }
            }
        })
    }
}
