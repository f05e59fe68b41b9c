/*
 * Shows a user's profile page: a header with the avatar, name, counts, bio and social links,
 * followed by a paged grid of the user's posts with ads mixed in. onCreateView inflates the
 * binding and copies its views into fields, and onViewCreated wires the grid, the listeners and
 * the flow collectors. While resumed, renderState receives every view model state and updates the
 * header through bindUserPage. It hands the posts list to parseContinuousApiResponse, which calls
 * back into updatePosts, popOrLoadMore and bindEmptyState. Subclasses supply viewModel and
 * showEmptyState, and adProviders must be assigned before the view is created.
 */
package galnenor.art.presentation.fragment

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import galnenor.art.R
import galnenor.art.databinding.FragmentUserProfileBinding
import galnenor.art.databinding.LayoutLoginRequiredBinding
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.presentation.adapter.TalarPostDiffCallback
import galnenor.art.presentation.adapter.TalarPostsAdapter
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.adapter.SocialLinkDiffCallback
import galnenor.base.ui.adapter.SocialLinksAdapter
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.fragment.GalnenorApiFragment
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.onNavigationBarPadding
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.setPaddingBottom
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.getApiMessage
import galnenor.base.ui.util.getIntent
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.util.load
import galnenor.base.ui.widget.button.HighlightButton
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.ui.widget.layout.ActionToolbar
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.applyScrollBehaviour
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.domain.model.ListWithAd
import galnenor.domain.util.galnenorAccount

abstract class BaseTalarUserPageFragment : GalnenorApiFragment() {
    lateinit var loginRequiredBinding: LayoutLoginRequiredBinding
    lateinit var loginRequiredContainer: View
    lateinit var userArtsRecyclerView: RecyclerView

    /**
     * Must be set before the view is created: adapter reads it on first access in onViewCreated,
     * and onDestroyView and destroyAds call into it.
     */
    lateinit var adProviders: AdProvider

    abstract val viewModel: BaseUserPageViewModel
    /**
     * Passed to parseContinuousApiResponse in renderState together with the empty-list check, so a
     * subclass chooses whether an empty post list shows the empty-state view.
     */
    abstract val showEmptyState: Boolean

    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Non-null only between onCreateView and destroyBinding; after inflation the rest of the class
     * reads the copied view fields rather than this.
     */
    private var binding: FragmentUserProfileBinding? = null
    val socialLinksAdapter: SocialLinksAdapter = SocialLinksAdapter()
    
    lateinit var simpleToolbar: ActionToolbar
    lateinit var profileContainer: View
    lateinit var followersCount: TextView
    lateinit var postsCount: TextView
    lateinit var userAvatar: ImageView
    lateinit var name: UserTextView
    lateinit var textViewAboutDesigner: TextView
    private lateinit var designerLinks: RecyclerView
    lateinit var followButton: PrimaryButton
    lateinit var editProfileButton: HighlightButton
    lateinit var unfollowButton: PrimaryOutlinedButton
    lateinit var stateFrameLayout: FrameLayout
    lateinit var loadMoreError: View
    lateinit var loadMoreErrorTitle: TextView
    lateinit var loadMoreErrorButton: MaterialButton
    lateinit var loadingMoreView: View

    /**
     * Built on first access, which happens in onViewCreated, so an attached activity and an
     * assigned adProviders must exist by then.
     */
    protected val adapter by lazy { TalarPostsAdapter(requireActivity(), adProviders) }

    /**
     * Walks the current posts list, keeps only ad entries and destroys each one whose adId is
     * non-null; a null list destroys nothing. Runs before a refresh replaces the list and when the
     * fragment is destroyed.
     */
    private fun destroyAds() {
        val value = viewModel.currentState
        for (ad in value.arts.data.orEmpty().filterIsInstance<ListWithAd.Ad<*>>()) {
            ad.ad.adId?.let { adProviders.destroyAd({ requireActivity() }, null, it) }
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned from this method and the fragment
        // attaches it; every view is then copied into a field.
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        simpleToolbar = binding!!.artsFragmentAppBar
        profileContainer = binding!!.profileContainer
        followersCount = binding!!.followersCount
        postsCount = binding!!.postsCount
        userAvatar = binding!!.userAvatar
        name = binding!!.textViewName
        textViewAboutDesigner = binding!!.textViewAboutDesigner
        designerLinks = binding!!.designerLinks
        followButton = binding!!.followButton
        editProfileButton = binding!!.editProfileButton
        unfollowButton = binding!!.unfollowButton
        refreshLayout = binding!!.userSwipeRefreshLayout
        userArtsRecyclerView = binding!!.userArtsRecyclerView
        designerLinks.adapter = socialLinksAdapter
        stateFrameLayout = binding!!.userPageStateLayout
        loadMoreError = binding!!.userArtsLoadMoreErrorLayout
        loadMoreErrorTitle = binding!!.userArtsLoadMoreErrorTitle
        loadMoreErrorButton = binding!!.userArtsLoadMoreErrorButton
        loadingMoreView = binding!!.userArtsLoading
        loginRequiredContainer = binding!!.loginRequiredContainer
        loginRequiredBinding = binding!!.loginRequiredBinding

        simpleToolbar.applyStatusBarPaddings()

        // Lays out the social link items in centered horizontal rows instead of a single list
        // line.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        designerLinks.layoutManager = flexboxLayoutManager

        // The same navigation bar inset is applied to both footer views, so whichever of the
        // load-more error or the spinner is visible sits above the bar.
        loadMoreError.onNavigationBarPadding {
            loadMoreError.setPaddingBottom(it)
            loadingMoreView.setPaddingBottom(it)
        }

        // The toolbar action opens the phone gallery in talar mode for logged-in users and the
        // register screen otherwise; renderState shows or hides the icon from uploadArtEnabled.
        simpleToolbar.setOnActionClick {
            if (galnenorAccount.isLoggedIn()) {
                requireActivity().findFraggerNavController()?.pushFragment(PhoneGalleryFragment.createTalarGallery())
            } else {
                val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.Register)
                startActivity(intent)
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        // Ads are released here rather than in onDestroyView, so ads held in the view model state
        // outlive a view recreation.
        destroyAds()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the ad provider this screen is gone, and the next line drops the scroll listener
        // added in onViewCreated.
        adProviders.screenDestroyed { requireActivity() }
        userArtsRecyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Column count for the grid; it is also the span a full-row item takes in
        // setupLayoutManager.
        val gridSize = resources.getInteger(R.integer.grid_small_photos_items_count)
        // Replaced at the setupLayoutManager call below by a manager with the same column count
        // plus a span lookup.
        userArtsRecyclerView.layoutManager = GridLayoutManager(context, gridSize)
        userArtsRecyclerView.adapter = adapter
        simpleToolbar.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // getIntent yields a pair: the first value is an intent to launch directly, the second is
        // a url opened through the navigator if no activity handles the first; runCatching drops
        // any failure of that fallback.
        socialLinksAdapter.setItemClickListener { link, _ ->
            val intentResponse = link.getIntent()
            try {
                startActivity(intentResponse.first)
            } catch (e: ActivityNotFoundException) {
                // Fall back to opening the link's url in the app
                runCatching {
                    startActivity(
                        navigator.navigateTo(requireActivity(), GalnenorScreen.Url(intentResponse.second))
                    )
                }
            }
        }
        // Collected only while resumed; null messages are skipped and each non-null one shows a
        // danger snackbar anchored to the toolbar.
        runWhenResumed {
            viewModel.apiErrorMessage.collect { apiMessage ->
                apiMessage?.let {
                    requireActivity().showActivitySnack(
                        simpleToolbar,
                        requireContext().getApiMessage(it),
                        BackgroundStatus.DANGER
                    )
                }
            }
        }
        // A non-null picked image opens the submit screen; null emissions do nothing.
        runWhenResumed {
            viewModel.talarImage.collect { talarImage ->
                if (talarImage != null) {
                    requireActivity().findFraggerNavController()?.pushFragment(ArtSubmitFragment())
                }
            }
        }
        // Existing ads are destroyed before reloadArts replaces the list, and the spinner is
        // cleared at once because loading is shown by the rendered state instead.
        refreshLayout.setOnRefreshListener {
            destroyAds()
            viewModel.reloadArts()
            refreshLayout.isRefreshing = false
        }

        setupLayoutManager(gridSize)

        userArtsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Elevation is on whenever the list can still scroll up, meaning it is not at the
                // top.
                simpleToolbar.onScrollElevation(recyclerView.canScrollVertically(SCROLL_UP_DIRECTION))
                // Fires on every scroll event while the bottom is reached, so loadMoreArts can be
                // called several times in a row.
                if (!recyclerView.canScrollVertically(SCROLL_DOWN_DIRECTION)) {
                    viewModel.loadMoreArts()
                }
            }
        })

        runWhenResumed {
            // The trailing lambda gives the ad request logic the current posts list each time it
            // asks.
            observeListAdRequest(
                viewModel,
                adProviders,
                this::requireActivity
            ) {
                viewModel.currentState.arts.data
            }
        }

        // A click opens the post only when the row carries a post and the user info has been
        // retrieved; the post is passed with that user's info and id.
        adapter.setItemClickListener { item, _ ->
            item.item?.let { post ->
                val artist = viewModel.currentState.userInfo.data
                artist?.let {
                    requireActivity().findFraggerNavController()?.pushFragment(
                        TalarPostFragment.create(
                            post.id,
                            UserTalarPost(post, artist.info.info, artist.info.id)
                        )
                    )
                }
            }
        }
        // Follow and unfollow need a logged-in account; guests are sent to the register screen
        // instead.
        followButton.setOnSafeClickListener {
            if (galnenorAccount.isLoggedIn()) {
                viewModel.followButtonClicked()
            } else {
                val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.Register)
                startActivity(intent)
            }
        }
        unfollowButton.setOnSafeClickListener {
            if (galnenorAccount.isLoggedIn()) {
                viewModel.unfollowButtonClicked()
            } else {
                val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.Register)
                startActivity(intent)
            }
        }
        // No login check here; bindUserPage shows this button only on the viewer's own page.
        editProfileButton.setOnSafeClickListener {
            val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.Profile)
            startActivity(intent)
        }
        runWhenResumed {
            // renderState runs for every state emitted while the fragment is resumed.
            viewModel.observe(::renderState)
        }
    }

    fun renderState(state: BaseUserPageViewModel.State) {
        // The toolbar scroll behaviour is on only while there is at least one post.
        simpleToolbar.applyScrollBehaviour { !state.arts.data.isNullOrEmpty() }
        // The header stays hidden until the user info is retrieved, and only then is it bound.
        profileContainer.visibleIf(state.userInfo.isRetrieved)
        state.userInfo.onRetrieve { bindUserPage(state, it) }
        userArtsRecyclerView.parseContinuousApiResponse(
            stateFrameLayout,
            loadMoreError,
            loadMoreErrorTitle,
            loadMoreErrorButton,
            loadingMoreView,
            state.arts,
            ::updatePosts,
            ::popOrLoadMore,
            { it.data?.isEmpty() == true },
            showEmptyState,
            { infoView -> bindEmptyState(state, infoView) }
        )
        // The upload action icon follows the state's uploadArtEnabled flag.
        simpleToolbar.toggleActionIconVisibility(state.uploadArtEnabled)
    }

    /**
     * Chooses the header buttons from followed: false shows follow, true shows unfollow, and null
     * with a matching current user id shows edit profile. A guest, whose currentUser is null, also
     * gets follow. Both follow buttons show a spinner while followState is loading.
     */
    fun bindUserPage(state: BaseUserPageViewModel.State, it: TalarUserPage) {
        userAvatar.load(R.drawable.im_user, it.info.info.profile)
        name.setText(it.info.info.fullName)
        name.showBadge(it.info.info.verified)
        followersCount.text = it.info.followers.localized(true)
        postsCount.text = it.info.posts.localized(true)
        textViewAboutDesigner.text = it.info.bio
        followButton.visibleIf(it.followed == false || galnenorAccount.currentUser == null)
        unfollowButton.visibleIf(it.followed == true)
        editProfileButton.visibleIf(
            it.followed == null &&
                    it.info.id == galnenorAccount.currentUser?.id?.toLong()
        )
        followButton.showLoading(state.followState.isLoading)
        unfollowButton.showLoading(state.followState.isLoading)

        // Diffs the adapter's current links against the new ones, so only changed items are
        // redrawn.
        socialLinksAdapter.updateItems(
            SocialLinkDiffCallback(
                socialLinksAdapter.items,
                it.info.links
            )
        )
    }

    /**
     * A null list is treated as empty; the fade-in runs whenever the adapter is empty before the
     * update, including after an earlier empty result.
     */
    fun updatePosts(list: List<ListWithAd<TalarPost>>?) {
        // Fade the list in the first time items arrive
        if (adapter.items.isEmpty()) {
            userArtsRecyclerView.run {
                translationY = -100f
                alpha = 0f
                animate()
                    .setDuration(400)
                    .setStartDelay(100)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .alpha(1f)
                    .translationY(0f)
                    .start()
            }
        }
        adapter.updateItems(TalarPostDiffCallback(adapter.items, list.orEmpty()))
    }

    /**
     * Called by parseContinuousApiResponse: with true it pops this screen off the stack, with
     * false it retries loading more posts.
     */
    fun popOrLoadMore(hasNoError: Boolean) {
        if (hasNoError) {
            requireActivity().findFraggerNavController()?.popFragment()
        } else {
            viewModel.loadMoreArts()
        }
    }

    /**
     * isOwner needs a logged-in user whose id matches the retrieved page id. For example, current
     * user 42 on page 42 gets the owner title and a visible upload button; on page 7 they get the
     * other message with the button hidden.
     */
    fun bindEmptyState(state: BaseUserPageViewModel.State, infoView: ApiStateInfoView) {
        val isOwner = galnenorAccount.currentUser != null &&
                (state.userInfo.data as? TalarUserPage)?.info?.id ==
                galnenorAccount.currentUser?.id?.toLong()
        infoView.button.text = requireContext().resources.getString(R.string.upload_talar_photo)
        infoView.title.text = requireContext().resources.getString(
            if (isOwner) R.string.no_talar_photo_uploaded
            else R.string.not_posted_any_photo_message
        )
        infoView.button.visibleIf(isOwner)
        infoView.button.setOnSafeClickListener(::onUploadClicked)
    }

    /**
     * Same behaviour as the toolbar action: the gallery for logged-in users, registration for
     * guests.
     */
    fun onUploadClicked(v: View) {
        if (galnenorAccount.isLoggedIn()) {
            requireActivity().findFraggerNavController()
                ?.pushFragment(PhoneGalleryFragment.createTalarGallery())
        } else {
            val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.Register)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Sign conventions of canScrollVertically: positive checks downward, negative checks
         * upward.
         */
        private const val SCROLL_DOWN_DIRECTION = 1
        private const val SCROLL_UP_DIRECTION = -1
    }

    /**
     * Art items take one column and every other view type takes the whole row. For example, with
     * gridSize 3, three posts share a row and any other item spans all 3 columns.
     */
    private fun setupLayoutManager(gridSize: Int) {
        userArtsRecyclerView.layoutManager = GridLayoutManager(activity, gridSize).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type 0 takes a single cell, every other type spans the whole row
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        TalarPostsAdapter.ItemTypeArt -> 1
                        else -> gridSize
                    }
                }
            }
        }
    }
}
