/*
 * Shows one artwork's detail screen with its image, caption, designer, like count and actions for
 * liking, options and download. The art either arrives in the navigation arguments, so its
 * thumbnail is shown at once and handed to ArtViewModel, or is loaded by id. The view model's
 * state then flows through onArtStateChanged, which picks between bindArt, onRetrieveStateChanged
 * and hideDetails. Likes go through the activity-scoped ArtReactionViewModel, and a download may
 * first need a video ad. The download only starts once the ad view model reports a new shown
 * count. The view fields are assigned in onCreateView and must be set before onViewCreated or the
 * lazy animatedlyViews runs.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.ybq.android.spinkit.SpinKitView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import galnenor.art.R
import galnenor.art.databinding.FragmentArtDetailsBinding
import galnenor.art.domain.Art
import galnenor.art.presentation.ArtsActivity
import galnenor.art.presentation.viewmodel.ArtReactionViewModel
import galnenor.art.presentation.viewmodel.ArtViewModel
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.getNavigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.common.fragment.AdHolderType
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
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
import galnenor.domain.model.AdState
import galnenor.domain.util.getGalnenorAccount

@AndroidEntryPoint
class ArtDetailFragment : Hilt_ArtDetailFragment() {

    /**
     * Scoped to this fragment, while artLikeViewModel is scoped to the host activity, so the
     * activity's other fragments get the same reaction view model instance.
     */
    private val viewModel: ArtViewModel by viewModels()
    private val artLikeViewModel: ArtReactionViewModel by activityViewModels()

    private val args: ArtDetailFragmentArgs by navArgs()

    private lateinit var imageView: ImageView
    private lateinit var frameLayout: FrameLayout
    private lateinit var avatar: ImageView
    private lateinit var user: UserTextView
    private lateinit var caption: TextView
    private lateinit var likeImageView: ImageView
    private lateinit var likeLoading: SpinKitView
    private lateinit var centerHeartImageView: ImageView

    private lateinit var appBar: ButtonToolbar
    private lateinit var designerContainer: LinearLayout
    private lateinit var artLikeContainer: LinearLayout
    private lateinit var artStatusContainer: View
    private lateinit var artDetailsLayout: LinearLayout
    private lateinit var artLikeItemTitle: TextView
    private lateinit var artOptionsView: View

    /**
     * Set in onCreateView and cleared to null in destroyBinding, which is why every access in
     * onCreateView goes through !!.
     */
    private var binding: FragmentArtDetailsBinding? = null


    @Inject
    lateinit var videoAdContractAssistedFactory: VideoAdContractAssistedFactory
    @Inject
    lateinit var viewModelAssistedFactory: VideoAdViewModel.AssistedFactory
    @Inject
    lateinit var adProviders: AdProvider

    /**
     * Built through the assisted factory with the TopDownload holder type instead of the default
     * view model factory.
     */
    private val videoAdViewModel by viewModels<VideoAdViewModel> {
        VideoAdViewModel.provideFactory(viewModelAssistedFactory, AdHolderType.TopDownload)
    }

    /**
     * Each dependency is passed as a lambda, so the activity, view model and lifecycle owner are
     * looked up when the container uses them. Building it on first access in onViewCreated is what
     * makes that lookup valid.
     */
    private val videoAdContainer by lazy {
        videoAdContractAssistedFactory.create(
            { requireActivity() },
            { videoAdViewModel },
            { adProviders },
            { viewLifecycleOwner }
        )
    }

    override fun destroyBinding() {
        binding = null
    }

    /**
     * The list order sets the stagger order in bindArt. It must first be read after onCreateView
     * has assigned these lateinit fields, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private val animatedlyViews: List<View> by lazy {
        listOf(designerContainer, artLikeContainer, caption)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentArtDetailsBinding.inflate(inflater, container, false)
        imageView = binding!!.artDetailsImage
        frameLayout = binding!!.artDetailsFrameLayout
        avatar = binding!!.artDetailsAvatar
        user = binding!!.artDetailsUserView
        caption = binding!!.artCaption
        likeImageView = binding!!.artPhotoLikeImageView
        likeLoading = binding!!.artPhotoLikeLoading
        appBar = binding!!.artDetailsFragmentAppBar
        designerContainer = binding!!.artDesignerContainer
        artLikeContainer = binding!!.artLikeContainer
        artDetailsLayout = binding!!.artDetailsLayout
        artLikeItemTitle = binding!!.artLikeItemTitle
        artOptionsView = binding!!.artOptionsIcon
        centerHeartImageView = binding!!.artCenterHeartImageView
        artStatusContainer = binding!!.artStatusContainer
        binding!!.navigationBar.applyNavigationBarSize()
        appBar.applyStatusBarPaddings()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // also returns the non-null art, so the elvis branch runs only when no art was passed and
        // the id must be loaded.
        args.art?.also { art ->
            imageView.load(R.drawable.im_placeholder_square, art.thumbnail)
            viewModel.artLoaded(art)
        } ?: viewModel.loadArt(args.id)


        // Ignored until art is loaded. Logged-out users get nothing here, whereas the like button
        // sends them to Register.
        imageView.setOnDoubleClickListener(onDoubleClick = {
            val art = viewModel.currentState.art.data ?: return@setOnDoubleClickListener
            if (getGalnenorAccount().isLoggedIn()) {
                artLikeViewModel.artDoubleClicked(art)
                startHeartImage()
            }
        })

        runWhenResumed {
            // debounce drops values replaced within 300 ms, so only a settled deletion id is
            // checked. The screen closes only if that id is this screen's art.
            viewModel.deletedArt.debounce(300).collect {
                if (it != null && it == args.id) {
                    this@ArtDetailFragment.findNavController().popBackStack()
                }
            }
        }

        runWhenResumed {
            viewModel.apiErrorMessage.collect {
                // An API error becomes a snackbar only while the art state is Retrieved. In any
                // other state the message is neither shown nor dismissed.
                val artState = viewModel.currentState.art
                val message = when {
                    artState is Retrieved -> {
                        it
                    }

                    else -> {
                        null
                    }
                }
                if (message != null) {
                    // The message is marked dismissed before the snackbar appears.
                    viewModel.messageDismissed()
                    // The status bar overlay fades out as the snack animates in and fades back in
                    // when it is dismissed, each over 50 ms.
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

        artOptionsView.setOnSafeClickListener {
            val art = viewModel.currentState.art.data ?: return@setOnSafeClickListener
            if (getGalnenorAccount().isLoggedIn()) {
                // A null caption is sent as an empty string.
                this.findNavController()
                    .navigateTo(
                        ArtDetailFragmentDirections.actionArtsDetailFragmentToArtOptionsBottomSheet(
                            art.id,
                            art.image,
                            art.caption ?: "",
                            art.editable,
                            art
                        )
                    )
            } else {
                // Logged-out users are sent to the Register screen in a new activity instead of
                // the options sheet.
                startActivity(getNavigator().navigateTo(requireActivity(), GalnenorScreen.Register))
            }
        }

        likeImageView.setOnSafeClickListener {
            val art = viewModel.currentState.art.data ?: return@setOnSafeClickListener
            if (getGalnenorAccount().isLoggedIn()) {
                artLikeViewModel.likeArt(art)
            } else {
                startActivity(getNavigator().navigateTo(requireActivity(), GalnenorScreen.Register))
            }
        }

        runWhenResumed {
            // Every new shown count triggers a download of the currently loaded art.
            videoAdViewModel.videoAdShownCount.observe(::downloadOnAdShown)
        }

        // While the ad is in the Loading state, the app bar shows its loading indicator.
        this@ArtDetailFragment.videoAdContainer.startVideoAdService {
            toggleAppBarLoading(it)
        }

        runWhenStarted {
            viewModel.observe(::onArtStateChanged)
        }
    }

    fun onArtStateChanged(state: ArtViewModel.State) {
        // Scroll behaviour is tied to whether the art is currently retrieved.
        appBar.applyScrollBehaviour { state.art.isRetrieved }
        // Three callbacks are passed in: success binds the art, the Boolean callback goes to
        // onRetrieveStateChanged, and the third hides the details.
        frameLayout.parseApiResponse(
            state.art,
            { bindArt(it) },
            { onRetrieveStateChanged(it) },
            { hideDetails() }
        )
    }

    fun fadeOutStatusBar() {
        (requireActivity() as? ArtsActivity)?.statusBarOverlay?.fadeOut(50L)
    }

    fun fadeInStatusBar() {
        (requireActivity() as? ArtsActivity)?.statusBarOverlay?.fadeIn(50L)
    }

    /**
     * The count value itself is unused; a change only signals that an ad finished showing. With no
     * art loaded, nothing happens.
     */
    fun downloadOnAdShown(count: Int) {
        val art = viewModel.currentState.art.data
        if (art != null)
            downloadArt(art)
    }

    fun onDownloadRequested(art: Art) {
        // When an ad is required, the download is not started here. It follows later through
        // downloadOnAdShown.
        if (videoAdViewModel.currentState.shouldShowAd)
            this@ArtDetailFragment.videoAdContainer.videoAdRequested()
        else
            downloadArt(art)
    }

    fun onRetrieveStateChanged(retrieved: Boolean) {
        // true finishes the whole activity, and false retries loading by the argument id.
        if (retrieved) requireActivity().finish() else viewModel.loadArt(args.id)
    }

    fun bindArt(art: Art) {
        // When the art came with a thumbnail, the drawable already on screen is reused while the
        // full image loads. Any exception from that path, such as a missing drawable, falls back
        // to the square placeholder.
        if (args.art?.thumbnail != null) {
            runCatching {
                imageView.drawable.let { imageView.loadWithDrawable(it, art.image) }
            }.onFailure {
                imageView.load(R.drawable.im_placeholder_square, art.image)
            }
        } else {
            imageView.load(R.drawable.im_placeholder_square, art.image)
        }
        caption.text = art.caption

        artLikeItemTitle.text = resources.getString(R.string.photo_likes, art.likes.localizedSeparatedDigits())

        // The comparison is against false, so a null verified value keeps the status container
        // hidden. The container shows only for editable art whose verified flag is false.
        artStatusContainer.visibleIf(art.editable && art.verified == false)

        appBar.visibleButton(true)
        // The download button is rebound on every bind, so it always captures the latest art.
        appBar.setButton(resources.getString(R.string.download), ButtonType.Download) {
            onDownloadRequested(art)
        }

        avatar.load(R.drawable.im_user, art.designer.profile)
        user.setText(art.designer.fullName)
        user.showBadge(art.designer.verified)
        toggleLikeImage(art.liked)
        // The entrance animation plays only on the first bind that makes the layout visible. Later
        // binds, such as after a like, update content without replaying it.
        if (artDetailsLayout.visibility != View.VISIBLE) {
            artDetailsLayout.visible()
            animatedlyViews.forEachIndexed { index, view ->
                view.translationY = -100f
                view.alpha = 0f
                view.animate().apply {
                    duration = 400
                    // For index 0, 1 and 2 the delays are 100, 200 and 300 ms. With the 400 ms
                    // duration, the caption finishes 700 ms after the animation starts.
                    startDelay = (index + 1) * 100L // 100ms delay between items
                    interpolator = AccelerateDecelerateInterpolator()
                    alpha(1f)
                        .translationY(0f)
                    start()
                }
            }
        }
    }

    fun hideDetails() {
        artDetailsLayout.gone()
    }

    private fun startHeartImage() {
        // Clearing first lets a quick second double-click restart the heart animation from the
        // beginning.
        centerHeartImageView.clearAnimation()
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.heart_scale_in).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    centerHeartImageView.visible()
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The heart is made invisible rather than gone, so the layout does not shift
                    // when it hides.
                    centerHeartImageView.invisible()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        centerHeartImageView.startAnimation(anim)
    }

    fun toggleLikeImage(isLiked: Boolean) {
        likeImageView.setImageResource(
            if (isLiked) R.drawable.ic_heart_filled else R.drawable.ic_heart
        )
    }

    /**
     * Only the fields the download sheet needs are passed: id, image, designer name and
     * verification, and thumbnail.
     */
    private fun downloadArt(transform: Art) {
        this@ArtDetailFragment.findNavController().navigateTo(
            ArtDetailFragmentDirections.actionArtsDetailFragmentToDownloadArtBottomSheet(
                transform.id, transform.image, transform.designer.fullName, transform.designer.verified, transform.thumbnail
            )
        )
    }

    private fun toggleAppBarLoading(state: AdState) {
        // The indicator is shown for AdState.Loading only; every other ad state hides it.
        appBar.toggleLoading(state is AdState.Loading)
    }
}
