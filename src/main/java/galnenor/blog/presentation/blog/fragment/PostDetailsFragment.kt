/*
 * Shows one blog post, identified by an id passed in the fragment arguments. instance() stores the
 * id, onViewCreated hands it to PostDetailsViewModel, and the fragment observes the view model's
 * state once started. onStateUpdated passes the post details to parseApiResponse along with the
 * loaded, retry and hide-button callbacks. onPostDetailLoaded fills the toolbar button, text
 * fields, HTML body and header image, then fades the visible views in one by one. Scrolling
 * toggles the toolbar elevation.
 */
package galnenor.blog.presentation.blog.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.GalnenorImageGetter
import galnenor.base.ui.util.centerImageSpans
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.ButtonToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.blog.R
import galnenor.blog.databinding.FragmentPostDetailsBinding
import galnenor.blog.domain.PostDetail
import galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel
import galnenor.domain.model.AdProviderService

@AndroidEntryPoint
class PostDetailsFragment : Hilt_PostDetailsFragment(AdZones.NativeListBanner) {
    /**
     * Nullable so destroyBinding can release it; the lateinit view fields below keep their own
     * references to the views.
     */
    private var binding: FragmentPostDetailsBinding? = null

    override lateinit var adContainer: FrameLayout
    lateinit var frameLayout: FrameLayout
    lateinit var detailsLayout: ConstraintLayout
    private lateinit var infoLayout: ConstraintLayout
    private lateinit var nestedScrollView: NestedScrollView
    lateinit var title: TextView
    lateinit var writer: TextView
    lateinit var date: TextView
    lateinit var seen: TextView
    lateinit var image: ImageView
    lateinit var body: TextView
    lateinit var buttonAppBarLayout: ButtonToolbar
    val postDetailViewModel by viewModels<PostDetailsViewModel>()
    /**
     * Chooses the text-style ad layout for the active ad provider. The when is used as a value, so
     * it must cover every AdProviderService case.
     */
    override val adLayout: AdLayoutProvider = AdLayoutProvider { service ->
        when (service) {
            AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
            AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostDetailsBinding.inflate(inflater, container, false)
        // Copies the binding's views into the lateinit fields. This must happen here because
        // onViewCreated, the state callbacks and animatedlyViews all read those fields.
        binding?.run {
            frameLayout = postDetailsFrameLayout
            detailsLayout = postDetailsLayout
            title = postDetailsFragmentTitle
            image = postDetailsImageView
            writer = postDetailsWriter
            date = postDetailsDate
            seen = postDetailsSeen
            body = postDetailsFragmentBody
            infoLayout = postDetailsFragmentInfo
            buttonAppBarLayout = postDetailsFragmentAppBar
            nestedScrollView = postDetailsNestedScrollView
            adContainer = blogAdContainer
            buttonAppBarLayout.applyStatusBarPaddings()
            navigationBar.applyNavigationBarSize()
        }
        // The binding was assigned just above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so create it through
        // instance(). A missing key gives getInt's default of 0.
        postDetailViewModel.setPostId(requireArguments().getInt(POST_ID_KEY))
        buttonAppBarLayout.setOnNavigationIconClick(::handleNavigationBack)
        nestedScrollView.setOnScrollChangeListener(::onScrollChanged)
        // The view model must be observed only after setPostId, so the state refers to the right
        // post.
        runWhenStarted {
            postDetailViewModel.observe(::onStateUpdated)
        }
    }

    fun onPostDetailLoaded(postDetail: PostDetail) {
        // The toolbar button is shown and wired only when the post has one. A click opens the
        // button's url through the navigator.
        postDetail.button?.let { button ->
            buttonAppBarLayout.visibleButton(true)
            buttonAppBarLayout.setButton(button.text, button.type) {
                startActivity(navigator.navigateTo(requireContext(), GalnenorScreen.Url(button.url)))
            }
        }
        detailsLayout.visible()
        title.text = postDetail.title
        writer.text = postDetail.writer
        seen.text = postDetail.seen
        date.text = postDetail.date
        // Inline body images are sized to 80% of the frame's measured width, so a 1000 px frame
        // gives 800 px images. The placeholder is shown while they load in lifecycleScope. No tag
        // handler is passed.
        val spanned = Html.fromHtml(
            postDetail.body,
            GalnenorImageGetter(
                resources,
                body,
                (frameLayout.measuredWidth * 0.8f).toInt(),
                R.drawable.im_placeholder_square,
                lifecycleScope
            ),
            null
        )
        // Without LinkMovementMethod, links in the HTML body would not respond to taps.
        body.movementMethod = LinkMovementMethod.getInstance()
        body.text = spanned.centerImageSpans()
        image.load(R.drawable.im_placeholder_landscape, postDetail.image)

        // Fade and slide in the visible views one after another
        animatedlyViews.filter {
            it.isVisible
        }.forEachIndexed { index, view ->
            with(view) {
                // Each view starts 100 px higher and transparent. With all four views visible, the
                // start delays are 100, 200, 300 and 400 ms. If adContainer is hidden, body moves
                // up to the 300 ms slot.
                translationY = -100f
                alpha = 0f
                animate().setDuration(400)
                    .setStartDelay(100 + index.toLong() * 100)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .alpha(1f)
                    .translationY(0f)
                    .start()
            }
        }
    }

    /**
     * Built on first access, after onCreateView has set the fields. The list order is the order of
     * the staggered animation.
     */
    val animatedlyViews: List<View> by lazy {
        listOf(title, infoLayout, adContainer, body)
    }

    fun hideToolbarButton() {
        buttonAppBarLayout.visibleButton(false)
    }

    fun onStateUpdated(state: PostDetailsViewModel.State) {
        // The toolbar's scroll behaviour gets a check of whether the post details have been
        // retrieved.
        buttonAppBarLayout.applyScrollBehaviour { isPostDetailsRetrieved(state) }
        frameLayout.parseApiResponse(
            state.postDetails,
            ::onPostDetailLoaded,
            ::handleRetryState,
            ::hideToolbarButton
        )
    }

    fun isPostDetailsRetrieved(state: PostDetailsViewModel.State) = state.postDetails.isRetrieved()

    fun handleRetryState(isRetried: Boolean) {
        // Pops this fragment when isRetried is true; otherwise asks the view model to load the
        // post details again.
        if (isRetried) findFraggerController()?.popFragment() else postDetailViewModel.getPostDetails()
    }

    private fun handleNavigationBack(view: View) {
        // Delegates to the back dispatcher, so the toolbar icon acts the same as system back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The toolbar is raised only while the content is scrolled away from the top.
        buttonAppBarLayout.onScrollElevation(scrollY > 0)
    }

    companion object {
        /**
         * The same key is used to write the id in instance() and to read it in onViewCreated.
         */
        private const val POST_ID_KEY = "POST_ID"
        fun instance(postId: Int): PostDetailsFragment {
            return PostDetailsFragment().apply {
                arguments = bundleOf(POST_ID_KEY to postId)
            }
        }
    }
}
