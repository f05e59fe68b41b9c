/*
 * Shows one art post on a details screen: the post's image, caption, like count, review status and
 * author, with actions to like it (by button or double tap), open its options, open the author's
 * page, or download it after an optional video ad. The post comes either from the fragment
 * arguments or from `viewModel.loadArt` by id. `onViewCreated` starts collectors on the view
 * model's state, errors and deletions and on the ad view model's shown count. Each state change
 * goes through `onArtStateChanged` into `bindArtDetails` or `hideArtDetails`. The click handlers
 * read `viewModel.currentState.art.data` and do nothing while no post is loaded.
 */
package galnenor.art.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import galnenor.art.R
import galnenor.art.databinding.FragmentArtDetailsBinding
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.presentation.ArtsActivity
import galnenor.art.presentation.dialog.DownloadTalarArtBottomSheet
import galnenor.art.presentation.dialog.TalarPostOptionsBottomSheet
import galnenor.art.presentation.showArtState
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel
import galnenor.art.presentation.viewmodel.TalarPostViewModel
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.common.fragment.AdHolderType
import galnenor.base.ui.common.fragment.VideoAdContainer
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.getApiMessage
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.load
import galnenor.base.ui.util.loadWithDrawable
import galnenor.base.ui.util.localizedSeparatedDigits
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnDoubleClickListener
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.base.ui.widget.layout.ButtonToolbar
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.domain.model.AdState
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class TalarPostFragment : Hilt_TalarPostFragment() {
    /**
     * Set in onCreateView and cleared in destroyBinding; the lateinit view fields below are its
     * children, copied once in onCreateView so the rest of the class can use them directly.
     */
    private var binding: FragmentArtDetailsBinding? = null
    internal lateinit var imageView: ImageView
    internal lateinit var frameLayout: FrameLayout
    internal lateinit var avatar: ImageView
    internal lateinit var user: UserTextView
    internal lateinit var caption: TextView

    private lateinit var likeImageView: ImageView
    private lateinit var likeLoading: SpinKitView
    internal lateinit var appBar: ButtonToolbar
    private lateinit var designerContainer: LinearLayout
    private lateinit var artLikeContainer: LinearLayout
    internal lateinit var artDetailsLayout: LinearLayout
    internal lateinit var artLikeItemTitle: TextView
    private lateinit var artOptionsView: View
    private lateinit var centerHeartImageView: ImageView
    internal lateinit var artStatusContainer: MaterialCardView

    lateinit var viewModelAssistedFactory: VideoAdViewModel.AssistedFactory
    lateinit var videoAdContractAssistedFactory: VideoAdContractAssistedFactory

    lateinit var adProviders: AdProvider

    /**
     * Scoped to the hosting activity, so like state is shared with other fragments of that
     * activity and outlives this fragment, unlike the per-fragment viewModel below.
     */
    private val artLikeViewModel: TalarPostReactionViewModel by activityViewModels()
    internal val viewModel: TalarPostViewModel by viewModels()

    /**
     * Lazy so the injected factories are set before first use; the lambdas defer requireActivity
     * and viewLifecycleOwner until the container calls them, so the container can be built before
     * those are needed.
     */
    internal val videoAdContainer: VideoAdContainer by lazy {
        videoAdContractAssistedFactory.create(
            { requireActivity() },
            { videoAdViewModel },
            { adProviders },
            { viewLifecycleOwner }
        )
    }

    /**
     * List order sets the stagger in bindArtDetails: designerContainer animates first, caption
     * last.
     */
    internal val animatedlyViews: List<View> by lazy {
        listOf(designerContainer, artLikeContainer, caption)
    }

    /**
     * Built through the assisted factory with the TopDownload holder type; its shouldShowAd and
     * videoAdShownCount drive the download flow.
     */
    internal val videoAdViewModel: VideoAdViewModel by viewModels {
        VideoAdViewModel.provideFactory(viewModelAssistedFactory, AdHolderType.TopDownload)
    }

    internal fun downloadArt(art: UserTalarPost) {
        requireActivity().findFraggerNavController()?.showDialogFragment(
            DownloadTalarArtBottomSheet.create(art), DownloadTalarArtBottomSheet::class.java.name
        )
    }

    /**
     * Cancels any running heart animation first, so a quick second double tap restarts it from the
     * start; the listener keeps the heart visible only while the animation runs.
     */
    private fun startHeartImage() {
        centerHeartImageView.clearAnimation()
        val heartImageAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.heart_scale_in)
        heartImageAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                centerHeartImageView.visible()
            }

            override fun onAnimationEnd(animation: Animation) {
                centerHeartImageView.invisible()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        centerHeartImageView.startAnimation(heartImageAnimation)
    }

    /**
     * Shows the filled heart for a liked post and the outline heart otherwise.
     */
    internal fun toggleLikeImage(liked: Boolean) = likeImageView.setImageResource(if (liked) R.drawable.ic_heart_filled else R.drawable.ic_heart)

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentArtDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        imageView = binding.artDetailsImage
        frameLayout = binding.artDetailsFrameLayout
        avatar = binding.artDetailsAvatar
        user = binding.artDetailsUserView
        caption = binding.artCaption
        likeImageView = binding.artPhotoLikeImageView
        likeLoading = binding.artPhotoLikeLoading
        appBar = binding.artDetailsFragmentAppBar
        designerContainer = binding.artDesignerContainer
        artLikeContainer = binding.artLikeContainer
        artDetailsLayout = binding.artDetailsLayout
        artLikeItemTitle = binding.artLikeItemTitle
        artOptionsView = binding.artOptionsIcon
        centerHeartImageView = binding.artCenterHeartImageView
        artStatusContainer = binding.artStatusContainer

        // The bottom navigation-bar spacer and the app bar padding keep content clear of the
        // system bars.
        val navigationBar = binding.navigationBar
        navigationBar.applyNavigationBarSize()
        appBar.applyStatusBarPaddings()
        return binding.root
    }

    /**
     * Tells the ad provider the screen is gone; the activity is passed lazily through the lambda.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adProviders.screenDestroyed {
            requireActivity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing POST_KEY or a null value gives null; on API 33+ the typed getSerializable is
        // used, below it an unchecked lookup cast with as?, so a value of another type also
        // becomes null.
        val userArt: UserTalarPost? =
            if (requireArguments().containsKey(POST_KEY)) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(POST_KEY, UserTalarPost::class.java) else requireArguments().getSerializable(
                POST_KEY
            ) as? UserTalarPost else null
        // getLong yields 0 when POST_ID is absent.
        val artId = requireArguments().getLong(POST_ID)

        appBar.setOnNavigationIconClick(::onBackClicked)

        // A passed post is shown at once, thumbnail first, and seeds the view model without a
        // fetch; without one the post is loaded by id.
        if (userArt != null) {
            imageView.load(R.drawable.im_placeholder_square, userArt.post.thumbnail)
            viewModel.artLoaded(userArt)
        } else viewModel.loadArt(artId)


        imageView.setOnDoubleClickListener(::onArtDoubleClicked)

        // debounce(300) handles only the last id of any burst that arrives within 300 ms; the
        // screen closes only if that id matches the loaded post, and nothing happens while no post
        // is loaded.
        runWhenResumed {
            viewModel.deletedArt
                .debounce(300L)
                .collect { deletedArtId ->
                    val loadedArt = viewModel.currentState.art.data
                    if (loadedArt != null && deletedArtId == loadedArt.post.id) requireActivity()
                        .findFraggerNavController()?.popFragment()
                }
        }

        // Errors are shown as a snackbar only once the post itself is Retrieved; messageDismissed
        // is called before showing, and the status bar overlay fades out while the snackbar shows
        // and back in on dismiss.
        runWhenResumed {
            viewModel.apiErrorMessage.collect { apiErrorMessage ->
                val message = apiErrorMessage.takeIf { viewModel.currentState.art is Retrieved }
                if (message != null) {
                    viewModel.messageDismissed()
                    requireActivity().showActivitySnack(
                        appBar,
                        requireContext().getApiMessage(message),
                        BackgroundStatus.DANGER,
                        onAnimationStart = ::fadeOutStatusBar,
                        onDismiss = ::fadeInStatusBar
                    )
                }
            }
        }

        artOptionsView.setOnSafeClickListener(::onOptionsClicked)

        likeImageView.setOnSafeClickListener(::onLikeClicked)

        // Each new shown-ad count triggers a download of the current post; the count value itself
        // is not used.
        runWhenResumed {
            videoAdViewModel.videoAdShownCount.observe { downloadOnAdShown(it) }
        }
        // Bind Video ad container
        videoAdContainer.startVideoAdService(::onAdStateChanged)

        designerContainer.setOnSafeClickListener(::onUserClicked)

        // Collected from STARTED, unlike the collectors above, which wait for RESUMED.
        runWhenStarted {
            viewModel.observe { onArtStateChanged(it, artId) }
        }
    }

    private fun onUserClicked(v: View) {
        val userArt = viewModel.currentState.art.data ?: return
        requireActivity().findFraggerNavController()
            ?.pushFragment(UserTalarPageFragment.create(userArt.userId))
    }

    /**
     * Only logged-in users can like by double tap; logged-out users get no redirect here, unlike
     * onLikeClicked.
     */
    private fun onArtDoubleClicked(view: View) {
        viewModel.currentState.art.data?.let {
            if (galnenorAccount.isLoggedIn()) {
                artLikeViewModel.artDoubleClicked(it.post)
                startHeartImage()
            }
        }
    }

    /**
     * The toolbar spinner stays on only while the ad is in the Loading state.
     */
    private fun onAdStateChanged(adState: AdState) {
        appBar.toggleLoading(adState is AdState.Loading)
    }

    /**
     * The details layout is shown only while the post is Retrieved; parseApiResponse gets the
     * success binder, the closable callback for failures, and hideArtDetails.
     */
    fun onArtStateChanged(state: TalarPostViewModel.State, artId: Long) {
        appBar.applyScrollBehaviour { state.art.isRetrieved }
        artDetailsLayout.visibleIf(state.art.isRetrieved)
        frameLayout.parseApiResponse(
            state.art,
            { bindArtDetails(it) },
            { isClosable -> onClosableChanged(artId, isClosable) },
            ::hideArtDetails,
        )
    }

    /**
     * Closable failures end the whole activity; otherwise the post is fetched again by the id from
     * the arguments, e.g. a fragment made with create(42, null) retries loadArt(42).
     */
    fun onClosableChanged(artId: Long, isClosable: Boolean) {
        if (isClosable) requireActivity().finish()
        else viewModel.loadArt(artId)
    }

    /**
     * Works only when the host is an ArtsActivity; otherwise it does nothing. The fade lasts 50
     * ms.
     */
    fun fadeOutStatusBar() {
        (requireActivity() as? ArtsActivity)?.statusBarOverlay?.fadeOut(50L)
    }

    fun fadeInStatusBar() {
        (requireActivity() as? ArtsActivity)?.statusBarOverlay?.fadeIn(50L)
    }

    /**
     * Logged-out users are sent to the Register screen instead of liking.
     */
    private fun onLikeClicked(view: View) {
        val art = viewModel.currentState.art.data ?: return
        if (galnenorAccount.isLoggedIn()) artLikeViewModel.likeArt(art.post)
        else {
            startActivity(
                navigator.navigateTo(
                    requireActivity(), GalnenorScreen.Register
                )
            )
        }
    }

    /**
     * The options sheet receives the post and its editable flag; logged-out users go to Register
     * instead.
     */
    private fun onOptionsClicked(view: View) {
        val art = viewModel.currentState.art.data ?: return
        if (galnenorAccount.isLoggedIn())
            requireActivity().findFraggerNavController()?.showDialogFragment(
                TalarPostOptionsBottomSheet.create(art.post, art.post.editable),
                TalarPostOptionsBottomSheet::class.java.name
            )
        else {
            startActivity(
                navigator.navigateTo(
                    requireActivity(),
                    GalnenorScreen.Register
                )
            )
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * If the ad view model says an ad is due, the ad is requested and the download waits for
     * downloadOnAdShown; otherwise it starts at once.
     */
    fun onDownloadRequested(userArt: UserTalarPost) {
        if (videoAdViewModel.currentState.shouldShowAd) videoAdContainer.videoAdRequested()
        else downloadArt(userArt)
    }

    /**
     * Downloads whatever post is loaded when the ad count emits, not necessarily the one the
     * button was bound with; does nothing if none is loaded.
     */
    fun downloadOnAdShown(count: Int) {
        val userArt = viewModel.currentState.art.data ?: return
        downloadArt(userArt)
    }

    fun bindArtDetails(userTalarPost: UserTalarPost) {
        val thumbnail =
            userTalarPost.post.thumbnail
        // The current drawable, such as the thumbnail loaded in onViewCreated, serves as the
        // placeholder for the full image; if that call throws, the square placeholder resource is
        // used instead.
        kotlin.runCatching { imageView.loadWithDrawable(imageView.drawable, userTalarPost.post.image) }
            .onFailure {
                imageView.load(R.drawable.im_placeholder_square, userTalarPost.post.image)
            }

        caption.text = userTalarPost.post.caption

        // The like count is formatted with locale digit grouping before being put into the string
        // resource.
        artLikeItemTitle.text =
            resources.getString(R.string.photo_likes, userTalarPost.post.likes.localizedSeparatedDigits())

        // The status card appears only for posts that have a state other than Approved; null means
        // no card.
        artStatusContainer.visibleIf(userTalarPost.post.state != null && userTalarPost.post.state != TalarPost.State.Approved)
        artStatusContainer.showArtState(userTalarPost.post.state)

        // The download button is rebound on every bind, so its lambda always captures the latest
        // post.
        appBar.visibleButton(true)
        appBar.setButton(
            resources.getString(R.string.download), ButtonType.Download
        ) {
            onDownloadRequested(userTalarPost)
        }

        avatar.load(R.drawable.im_user, userTalarPost.user.profile)
        user.setText(userTalarPost.user.fullName)
        user.showBadge(userTalarPost.user.verified)

        toggleLikeImage(userTalarPost.post.liked)

        // The entrance animation runs only when the layout was not already visible, so rebinding a
        // shown post does not replay it.
        if (artDetailsLayout.visibility != View.VISIBLE) {
            artDetailsLayout.visible()
            // Each view starts 100 px higher and transparent, then slides into place over 400 ms;
            // the delay is (index + 1) × 100 ms, giving 100, 200 and 300 ms for the three views.
            animatedlyViews.forEachIndexed { index, view ->
                view.translationY = -100f
                view.alpha = 0f
                view.animate().duration = 400L
                view.animate().startDelay = (index + 1) * 100L
                view.animate().interpolator = AccelerateDecelerateInterpolator()
                view.animate().alpha(1f).translationY(0f).start()
            }
        }
    }

    fun hideArtDetails() {
        artDetailsLayout.gone()
    }

    /**
     * post may be null; onViewCreated then loads the post by id.
     */
    companion object {
        const val POST_KEY = "postKey"
        const val POST_ID = "postId"
        fun create(id: Long, post: UserTalarPost?) =
            TalarPostFragment().apply {
                arguments = bundleOf(
                    POST_KEY to post,
                    POST_ID to id
                )
            }
    }
}
