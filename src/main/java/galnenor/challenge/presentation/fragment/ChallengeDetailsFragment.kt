/*
 * Shows one challenge, loaded by the id in the navigation arguments, and lets the user like its
 * photos. onCreateView inflates the binding and caches its views in fields. onViewCreated wires
 * listeners, starts the load, collects error messages while resumed and renders view-model state
 * while started. renderState hands the challenge result to parseApiResponse, which either hides
 * the details or fills the title, status colours, HTML body and photo list, and then slides and
 * fades the visible header, ad container and body into place one after another.
 */
package galnenor.challenge.presentation.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isRetrieved
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.onVerticalScroll
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.GalnenorImageGetter
import galnenor.base.ui.util.centerImageSpans
import galnenor.base.ui.util.getApiMessage
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.challenge.R
import galnenor.challenge.backgroundColor
import galnenor.challenge.color
import galnenor.challenge.databinding.FragmentChallengeDetailsBinding
import galnenor.challenge.domain.ChallengeDetail
import galnenor.challenge.domain.ChallengePhoto
import galnenor.challenge.presentation.ChallengeActivity
import galnenor.challenge.presentation.adapter.ChallengePhotoDiffCallback
import galnenor.challenge.presentation.adapter.ChallengePhotosAdapter
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel
import galnenor.domain.model.AdProviderService

@AndroidEntryPoint
class ChallengeDetailsFragment : Hilt_ChallengeDetailsFragment(AdZones.NativeListBanner) {

    /**
     * Set in onCreateView and cleared in destroyBinding; the non-null asserts in onCreateView and
     * showChallengeDetail depend on it being set.
     */
    private var binding: FragmentChallengeDetailsBinding? = null
    private lateinit var photosRecyclerView: RecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var body: TextView
    private lateinit var frameLayout: FrameLayout
    private lateinit var appBarLayoutDelegate: SimpleToolbar
    private lateinit var challengeDetailsLinearLayout: LinearLayout
    /**
     * Overrides a base-class member and is assigned from the binding in onCreateView, so reading
     * it before then throws.
     */
    override lateinit var adContainer: FrameLayout
    private lateinit var challengeDetailsConstraintLayout: ConstraintLayout
    private lateinit var challengeImage: ImageView
    private lateinit var title: TextView
    private lateinit var statusLinearLayout: LinearLayout
    private lateinit var statusBadge: AppCompatImageView
    private lateinit var statusText: TextView
    private lateinit var challengeTitleContainer: LinearLayout

    private val viewModel: ChallengeDetailViewModel by viewModels()
    private val adapter = ChallengePhotosAdapter()
    private val args: ChallengeDetailsFragmentArgs by navArgs()

    /**
     * Picks the text ad layout for each provider service; because the when is used as a value,
     * every AdProviderService value needs a branch here.
     */
    override val adLayout: AdLayoutProvider = AdLayoutProvider { service ->
        when (service) {
            AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
            AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
        }
    }
    /**
     * Lazy, so the list is built on first use in showChallengeDetail, after onCreateView has
     * assigned the lateinit views it contains.
     */
    private val animatedlyViews: List<View> by lazy { buildAnimatedlyViews() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the shared-element enter transition before the view is created and returned.
        setUpTransition()
        binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false).also {
            photosRecyclerView = it.challengePhotosRecyclerView
            scrollView = it.challengeNestedScrollView
            body = it.challengeDetailsFragmentBody
            frameLayout = it.challengeDetailsFrameLayout
            appBarLayoutDelegate = it.challengeFragmentAppBar
            challengeDetailsLinearLayout = it.challengeDetailsLinearLayout
            adContainer = it.challengeAdContainer
            challengeDetailsConstraintLayout = it.challengeDetailsConstraintLayout
            // These views are found by id on the inflated root rather than through binding
            // properties.
            challengeImage = it.root.findViewById(R.id.challengeItemImageView)
            title = it.root.findViewById(R.id.challengeItemTitle)
            statusLinearLayout = it.root.findViewById(R.id.challengeItemStatus)
            statusBadge = it.root.findViewById(R.id.challengeItemStatusBadge)
            statusText = it.root.findViewById(R.id.challengeItemStatusTitle)
            challengeTitleContainer = it.root.findViewById(R.id.challengeTitleContainer)
            // Keeps the list from scrolling by itself so that only the NestedScrollView scrolls
            // the page.
            photosRecyclerView.isNestedScrollingEnabled = false
            appBarLayoutDelegate.applyStatusBarPaddings()
            it.navigationBar?.applyNavigationBarSize()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayoutDelegate.setOnNavigationIconClick(::handleBackClick)
        photosRecyclerView.adapter = adapter
        // Runs every time the view is created, so a recreated view reloads the challenge.
        viewModel.loadChallenge(args.id)
        adapter.setItemClickListener { photo, position -> likePhoto(photo, position) }
        scrollView.onVerticalScroll { onScrollElevationChanged(it) }
        runWhenResumed {
            viewModel.apiErrorMessage.collect { errorMessage ->
                errorMessage.takeIf { viewModel.currentState.challengeInfo is Retrieved }?.also {
                    // Marks the message as handled before the snackbar is shown.
                    viewModel.messageDismissed()
                    // The first and third lambdas fade the ChallengeActivity status bar overlay
                    // out and back in over 50 ms. Any other host activity is left as it is.
                    requireActivity().showActivitySnack(appBarLayoutDelegate, requireContext().getApiMessage(it), BackgroundStatus.DANGER, null, {
                        val activity = requireActivity()
                        if (activity is ChallengeActivity) activity.statusBarOverlay?.fadeOut(50)
                    }, {}, {
                        val activity = requireActivity()
                        if (activity is ChallengeActivity) activity.statusBarOverlay?.fadeIn(50)
                    })
                }
            }
        }
        runWhenStarted {
            viewModel.observe(::renderState)
        }
    }

    private fun buildAnimatedlyViews() = listOf(challengeTitleContainer, adContainer, body)

    fun renderState(state: ChallengeDetailViewModel.State) {
        // The scroll behaviour receives a check of whether the challenge info is currently
        // Retrieved.
        appBarLayoutDelegate.applyScrollBehaviour { state.challengeInfo.isRetrieved() }
        // The loaded ChallengeDetail goes to showChallengeDetail and the loading state to
        // hideChallengeDetails. The retry action calls handleRetryOrFinish with a flag.
        frameLayout.parseApiResponse(
            deferredData = state.challengeInfo,
            onLoad = ::showChallengeDetail,
            onReloadClicked = ::handleRetryOrFinish,
            onLoading = ::hideChallengeDetails
        )
    }

    fun showChallengeDetail(challengeDetail: ChallengeDetail) {
        challengeDetailsLinearLayout.visible()
        challengeDetailsConstraintLayout.visible()
        // Reassigns the same list view that onCreateView already stored.
        photosRecyclerView = binding!!.challengePhotosRecyclerView
        body.movementMethod = LinkMovementMethod.getInstance()
        Html.fromHtml(
            challengeDetail.body,
            GalnenorImageGetter(
                resources = resources,
                text = body,
                maxImageWidth = (frameLayout.measuredWidth * 0.80f).toInt(),
                placeHolderId = R.drawable.im_placeholder_square,
                coroutineScope = lifecycleScope
            ),
            null
        ).centerImageSpans().also { body.text = it }
        challengeImage.load(R.drawable.im_placeholder_landscape, challengeDetail.imageUrl)
        title.text = challengeDetail.title
        statusText.text = challengeDetail.expiresAt
        statusLinearLayout.setBackgroundColor(requireContext().getColorFromResources(challengeDetail.status.backgroundColor()))
        requireContext().getColorFromResources(challengeDetail.status.color()).also {
            statusText.setTextColor(it)
            statusBadge.setColorFilter(it)
        }
        // The list is shown only when there are photos; nothing here hides it again if a later
        // state has none.
        if (challengeDetail.status.photos.isNotEmpty()) photosRecyclerView.visible()
        // The diff is computed against the adapter's current items, so a reload updates only the
        // rows that changed.
        adapter.updateItems(ChallengePhotoDiffCallback(oldList = adapter.items, challengeDetail.status.photos))
        // Only visible views are indexed, so the delays follow visible order. With all three
        // visible the delays are 100, 200 and 300 ms; if the ad container is gone, the body gets
        // 200 ms. Each view starts 100 px higher and fully transparent, then eases into place over
        // 400 ms.
        animatedlyViews.filter { it.visibility == View.VISIBLE }.forEachIndexed { index, view ->
            view.translationY = -100f
            view.alpha = 0f
            view.animate().apply {
                duration = 400L
                startDelay = (index + 1) * 100L
                interpolator = AccelerateDecelerateInterpolator()
                alpha(1f)
                translationY(0f)
            }.start()
        }
    }

    fun hideChallengeDetails() {
        challengeDetailsLinearLayout.gone()
        challengeDetailsConstraintLayout.gone()
    }

    /**
     * true finishes the host activity; anything else reloads the same challenge id.
     */
    fun handleRetryOrFinish(finishActivity: Boolean) = when (finishActivity) {
        true -> requireActivity().finish()
        else -> viewModel.loadChallenge(args.id)
    }

    private fun likePhoto(photo: ChallengePhoto, position: Int) {
        // The like is sent with the photo's id only.
        viewModel.likeChallenge(photo.id)
    }

    private fun onScrollElevationChanged(hasElevation: Boolean) {
        appBarLayoutDelegate.onScrollElevation(hasElevation)
    }

    private fun handleBackClick(view: View) {
        // Goes through the back dispatcher, so registered callbacks handle it the same way as a
        // system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun setUpTransition() {
        // Animates the shared element's bounds over 750 ms when this fragment enters.
        sharedElementEnterTransition = ChangeBounds().apply { duration = 750L }
    }

    override fun destroyBinding() {
        // Only the binding is cleared; the lateinit view fields keep their views until the next
        // onCreateView assigns them again.
        binding = null
    }
}
