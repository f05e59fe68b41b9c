/*
 * Shows one server-provided HTML text, chosen by the navigation argument textType, inside a
 * scrolling view under an app bar whose title comes from that type. On view creation it asks the
 * activity-scoped AboutApiViewModel to load the text and observes its state through
 * runWhenStarted. onStateChanged picks this type's entry and hands it to
 * frameLayout.parseApiResponse, passing setHtmlText and reloadAboutUs as callbacks. The binding
 * lives from onCreateView until destroyBinding clears it, and frameLayout and textView are taken
 * from it in onCreateView, so none of these may be used earlier.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.di.AppVersionName
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.GalnenorImageGetter
import galnenor.base.ui.util.centerImageSpans
import galnenor.base.ui.util.parseApiResponse
import galnenor.domain.model.AppVersion
import galnenor.settings.R
import galnenor.settings.databinding.FragmentAboutApiBinding
import galnenor.settings.domain.AboutUsTextType
import galnenor.settings.presentation.viewmodel.AboutApiViewModel
import javax.inject.Inject

@AndroidEntryPoint
internal class AboutApiFragment : Hilt_AboutApiFragment() {
    /**
     * Obtained with activityViewModels, so the instance is scoped to the host activity and its
     * loaded texts outlive this fragment's view.
     */
    private val viewModel: AboutApiViewModel by activityViewModels()
    private val args: AboutApiFragmentArgs by navArgs()
    /**
     * Nullable so destroyBinding can release the view tree; onCreateView uses !! right after
     * assigning it, while later callbacks use ?. instead.
     */
    private var binding: FragmentAboutApiBinding? = null

    @Inject
    @AppVersionName
    lateinit var appVersion: galnenor.domain.model.AppVersion

    /**
     * Both are lateinit and set in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frameLayout: FrameLayout
    lateinit var textView: TextView

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutApiBinding.inflate(inflater, container, false)
        frameLayout = binding!!.aboutApiFrameLayout
        textView = binding!!.aboutApiFragmentBody

        binding!!.aboutApiAppBar.applyStatusBarPaddings()

        binding!!.navigationBar.applyNavigationBarSize()

        // Back is routed through the activity's dispatcher, so any registered back callbacks run
        // before the default handling.
        binding!!.aboutApiAppBar.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getAboutUs(args.textType)
        binding?.aboutApiAppBar?.setText(getTitle(args.textType))
        // Any offset above zero raises the app bar, and scrolling back to the top (scrollY 0)
        // lowers it again.
        binding?.aboutApiNestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding?.aboutApiAppBar?.onScrollElevation(scrollY > 0)
        })
        runWhenStarted {
            viewModel.observe(::onStateChanged)
        }
    }

    /**
     * Used as an expression with no else branch, so the compiler needs a branch for every
     * AboutUsTextType value, and a new value must be given a title here.
     */
    private fun getTitle(textType: AboutUsTextType) = when (textType) {
        AboutUsTextType.AboutUs -> resources.getString(R.string.about_galnenor)
        AboutUsTextType.TermsOfUse -> resources.getString(R.string.term_of_use)
        AboutUsTextType.ChangeLog -> resources.getString(R.string.latest_changes)
        AboutUsTextType.PrivacyPolicy -> resources.getString(R.string.privacy)

    }

    /**
     * LinkMovementMethod makes the links in the parsed HTML clickable; image tags are resolved
     * through GalnenorImageGetter, and centerImageSpans is applied to the resulting text.
     */
    fun setHtmlText(it: String) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Images are scaled to 80% of the text view width
        val maxWidth = (textView.measuredWidth * 0.8f).toInt()
        // The tag handler is null, so only tags that Html.fromHtml handles itself affect the
        // result.
        textView.text = Html.fromHtml(
            it, GalnenorImageGetter(
                resources,
                textView,
                maxWidth,
                R.drawable.im_placeholder_square,
                lifecycleScope
            ), null
        ).centerImageSpans()
    }

    fun onStateChanged(it: AboutApiViewModel.State) {
        // Only the entry for this fragment's textType is used; if the map has no entry for it, the
        // view is left unchanged.
        it.texts[args.textType]?.apply {
            frameLayout.parseApiResponse(this, ::setHtmlText, ::reloadAboutUs)
        }
    }

    /**
     * Passed as the retry callback; it requests the same text type again.
     */
    fun reloadAboutUs(isReload: Boolean) {
        viewModel.getAboutUs(args.textType)
    }
}
