/*
 * Backs the About screen in settings. It shows the installed version, follows two activity-scoped
 * view models (app update state enables the update button, social link state feeds a flexbox
 * list), and wires taps to in-app text pages, external links and market actions. Views are bound
 * in onCreateView, which the fragment lifecycle runs before onViewCreated, so the lateinit view
 * fields are set before they are read there. Sharing, rating and updating all read the market from
 * the app's installation info, so they act on the store the app came from.
 */
package galnenor.settings.presentation.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.di.AppVersionName
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.getNavigator
import galnenor.base.ui.adapter.SocialLinkDiffCallback
import galnenor.base.ui.adapter.SocialLinksAdapter
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getIntent
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.openMarket
import galnenor.base.ui.util.openMarketRate
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.SocialLinkViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.domain.model.AppMarket
import galnenor.domain.model.AppUpdate
import galnenor.domain.model.AppVersion
import galnenor.domain.util.getAppSettings
import galnenor.domain.util.getGalnenorAccount
import galnenor.settings.R
import galnenor.settings.databinding.FragmentAboutBinding
import galnenor.settings.domain.AboutUsTextType
import galnenor.settings.presentation.viewmodel.SettingsViewModel
import javax.inject.Inject

@AndroidEntryPoint
internal class AboutFragment : Hilt_AboutFragment() {

    /**
     * Nullable so destroyBinding can drop it; the lateinit view fields below are filled from the
     * same binding and are not cleared there.
     */
    private var binding: FragmentAboutBinding? = null
    private lateinit var appVersionName: TextView
    private lateinit var appUpdateButton: PrimaryButton
    private lateinit var socialLinksRecyclerView: RecyclerView

    @Inject
    @AppVersionName
    lateinit var appVersion: AppVersion

    /**
     * Both models are scoped to the host activity, so this fragment shares their state with other
     * fragments in that activity.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    private val socialLinkViewModel: SocialLinkViewModel by activityViewModels()
    /**
     * Created once per fragment instance and attached to the list in onCreateView; the click
     * listener is set on it later in registerClickListeners.
     */
    private val socialLinksAdapter = SocialLinksAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version name is formatted into the app_version string and then passed through
        // localized().
        appVersionName.text = resources.getString(R.string.app_version, appVersion.name).localized()
        // Each stream is observed in its own runWhenStarted block, so one collection does not wait
        // on the other.
        runWhenStarted {
            viewModel.appUpdate.observe { onAppUpdateChanged(it) }
        }
        runWhenStarted {
            socialLinkViewModel.observe { onSocialLinksChanged(it) }
        }
        // Runs after onCreateView, so binding is non-null here and every binding?. listener below
        // gets registered.
        registerClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentAboutBinding.inflate(inflater, container, false).also {
            binding = it
            appVersionName = it.appVersionTextView
            appUpdateButton = it.nowAppUpdate
            socialLinksRecyclerView = it.socialLinksRecyclerView
            it.settingsFragmentAppBar.applyStatusBarPaddings()
            it.navigationBar.applyNavigationBarSize()
            // Lays out the social links in centered rows, centering items on both the main and
            // cross axes.
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.justifyContent = JustifyContent.CENTER
            layoutManager.alignItems = AlignItems.CENTER
            layoutManager.flexDirection = FlexDirection.ROW
            with(socialLinksRecyclerView) {
                setLayoutManager(layoutManager)
                setAdapter(socialLinksAdapter)
                // Keeps the list from taking its own nested scroll inside the page.
                setNestedScrollingEnabled(false)
            }
            it.settingsFragmentAppBar.setOnNavigationIconClick { navigateBack() }
            return it.root
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    private fun registerClickListeners() {
        // getIntent gives a pair: first is the intent to launch, and second is the url used if no
        // app can handle that intent.
        socialLinksAdapter.setItemClickListener { link, position ->
            val intent = link.getIntent()
            try {
                startActivity(intent.first)
                // Reported as a success only when the direct launch did not throw.
                socialLinkViewModel.socialLinkClicked(link, true)
            } catch (e: ActivityNotFoundException) {
                // No app handles the link, so fall back to opening its url
                runCatching {
                    val navigator = getNavigator()
                    val requiredAnotherApp = navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.Url(intent.second),
                    )
                    startActivity(requiredAnotherApp)
                }
                socialLinkViewModel.socialLinkClicked(link, false)
            }
        }
        binding?.aboutAppText?.setOnSafeClickListener {
            // The four text links below all open the same destination and differ only in the
            // AboutUsTextType argument.
            findNavController().navigateTo(
                AboutFragmentDirections.actionGlobalAboutApiFragment(
                    AboutUsTextType.AboutUs
                )
            )
        }
        binding?.privacyText?.setOnSafeClickListener {
            findNavController().navigateTo(
                AboutFragmentDirections.actionGlobalAboutApiFragment(
                    AboutUsTextType.PrivacyPolicy
                )
            )
        }
        binding?.termsText?.setOnSafeClickListener {
            findNavController().navigateTo(
                AboutFragmentDirections.actionGlobalAboutApiFragment(
                    AboutUsTextType.TermsOfUse
                )
            )
        }
        binding?.changesText?.setOnSafeClickListener {
            findNavController().navigateTo(
                AboutFragmentDirections.actionGlobalAboutApiFragment(
                    AboutUsTextType.ChangeLog
                )
            )
        }
        binding?.reportText?.setOnSafeClickListener {
            // Unlike the social link fallback, this launch has no guard, so a failure to resolve
            // the url intent is not caught here.
            requireActivity().startActivity(
                getNavigator().navigateTo(
                    requireActivity(),
                    GalnenorScreen.Url("https://app.example/help")
                )
            )
        }

        appUpdateButton.setOnSafeClickListener {
            openAppMarket()
        }
        binding?.rateAppText?.setOnSafeClickListener {
            rateApp()
        }
        binding?.shareWithFriendsText?.setOnSafeClickListener {
            shareApp()
        }
    }

    private fun openAppMarket() {
        // The market is read on every click rather than cached.
        val market = getAppSettings().installationInfo.market
        market.openMarket(requireActivity())
    }

    private fun rateApp() {
        val market = getAppSettings().installationInfo.market
        market.openMarketRate(requireActivity())
    }

    private fun shareApp() {
        val market = getAppSettings().installationInfo.market
        // Destructures the display name and link chosen by getDetails.
        val (name, url) = getDetails(market)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The subject is always set to an empty string.
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(
                Intent.EXTRA_TEXT,
                buildString {
                    // Logged-in users get a different message with a space and their referral
                    // token appended; guests get the plain share message.
                    if (getGalnenorAccount().isLoggedIn()) {
                        append(resources.getString(R.string.share_message_logged))
                        append(" ")
                        append(getGalnenorAccount().currentUser?.referralToken)
                    } else {
                        append(resources.getString(R.string.share_message))
                    }
                }.replace("{MARKET_APP_LINK}", url)
                    .replace("{MARKET_NAME}", name)
            )
        }
        // Wrapping the intent in a chooser makes the system show an app picker titled with
        // share_with_friends.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_with_friends)))
    }

    // Display name and download link of the market the app was installed from
    private fun getDetails(market: AppMarket): Pair<String, String> {
        // Any market not listed explicitly falls to the same pair as Website.
        return when (market) {
            AppMarket.Bazaar -> resources.getString(R.string.bazaar) to "https://cafebazaar.ir/app/APP_PACKAGE_ID"
            AppMarket.Myket -> resources.getString(R.string.myket) to "https://myket.ir/app/APP_PACKAGE_ID"
            AppMarket.GooglePlay -> resources.getString(R.string.google_play) to "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID"
            AppMarket.Telegram -> resources.getString(R.string.telegram) to "https://t.me/example_channel"
            AppMarket.Website -> resources.getString(R.string.website) to "https://app.example/get"
            else -> resources.getString(R.string.website) to "https://app.example/get"
        }
    }

    private fun navigateBack() {
        // Goes through the dispatcher so any registered back callbacks run instead of finishing
        // the activity directly.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun onAppUpdateChanged(appUpdate: AppUpdate?) {
        // The button is enabled only while an update is available, meaning a non-null AppUpdate;
        // null disables it.
        appUpdateButton.setButtonEnabled(appUpdate != null)
    }

    fun onSocialLinksChanged(state: SocialLinkViewModel.State) {
        // Diffs the adapter's current items against the new links, so the list gets only the
        // changes.
        socialLinksAdapter.updateItems(SocialLinkDiffCallback(socialLinksAdapter.items, state.links))
    }

}
