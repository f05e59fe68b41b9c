/*
 * Runs the settings screen: it caches the layout's views, turns clicks into navigation actions or
 * system settings intents, and redraws rows from view model state. Views are looked up once in
 * onCreateView and kept in lateinit fields, so the listeners and collectors set up in
 * onViewCreated depend on that order. State comes from two activity-scoped view models: settings
 * state and the app update through observe, and the storage size through a flow collected in
 * runWhenStarted. When the view is created, a navigation link taken from SettingsActivity can send
 * the user straight to one sub-screen. Notification permission goes through an activity result
 * launcher whose outcome is reported back to the settings view model.
 */
package galnenor.settings.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import galnenor.base.container.NotificationPermissionContainer
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.beautify
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observe
import galnenor.base.ui.roundFloat
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.toSizeInfo
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.localize
import galnenor.base.ui.util.openMarket
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.HighlightButton
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.domain.model.AppSettings
import galnenor.domain.model.AppUpdate
import galnenor.domain.model.LayoutDirection
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme
import galnenor.domain.util.appSettings
import galnenor.settings.R
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.databinding.FragmentSettingsBinding
import galnenor.settings.presentation.SettingsActivity
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel
import galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel
import galnenor.settings.presentation.viewmodel.SettingsViewModel

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Activity-scoped, so any fragment of the same activity that asks for it by activityViewModels
     * gets this same instance.
     */
    internal val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * Also activity-scoped; read here only for the total files size, and told about every resume
     * of this fragment.
     */
    private val manageStorageViewModel by activityViewModels<ManageStorageViewModel>()

    private lateinit var languageContainer: RelativeLayout
    private lateinit var languageName: TextView
    private lateinit var languageImage: ImageView
    private lateinit var themeContainer: RelativeLayout
    private lateinit var themeName: TextView
    private lateinit var themeImage: ImageView
    lateinit var highContrastContainer: RelativeLayout

    private lateinit var highContrastButton: DangerButton
    private lateinit var layoutDirectionContainer: RelativeLayout
    private lateinit var layoutDirectionName: TextView
    private lateinit var layoutDirectionImage: ImageView
    lateinit var fastFileAccessContainer: View
    private lateinit var fastFileAccessButton: PrimaryButton
    @Inject
    lateinit var notificationPermissionContainer: NotificationPermissionContainer
    private lateinit var aboutContainer: RelativeLayout
    private lateinit var backupContainer: RelativeLayout
    lateinit var updateContainer: RelativeLayout
    lateinit var updateButton: HighlightButton
    lateinit var updateDivider: View
    private lateinit var storageManageContainer: RelativeLayout
    lateinit var storageManageDescription: TextView
    private lateinit var settingsFilesContainer: RelativeLayout
    private lateinit var filesStorageHome: TextView
    private lateinit var pushContainer: LinearLayout
    private lateinit var pushButtonContainer: RelativeLayout
    private lateinit var pushPermissionMessage: View
    private lateinit var pushPermissionButton: View
    private lateinit var pushState: TextView
    private lateinit var pushStateIcon: ImageView
    /**
     * Fragment-scoped, unlike the two above, so it lives only as long as this fragment does.
     */
    private val newDirectoryViewModel by viewModels<MoveNewDirectorySettingsViewModel>()

    /**
     * Nullable so destroyBinding can drop it; from inflate until that call it is non-null, which
     * the !! reads in onCreateView rely on.
     */
    private var binding: FragmentSettingsBinding? = null
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every lateinit view field must be assigned here, before onViewCreated, because the
        // listeners and renderers there read them without checks.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        languageContainer = binding!!.settingsLanguageContainer
        languageName = binding!!.settingsLanguageName
        languageImage = binding!!.settingsLanguageImage
        themeContainer = binding!!.settingsThemeContainer
        themeName = binding!!.settingsThemeName
        themeImage = binding!!.settingsThemeImage
        highContrastContainer = binding!!.highContrastContainer
        highContrastButton = binding!!.highContrastButton
        layoutDirectionContainer = binding!!.settingsLayoutDirectionContainer
        layoutDirectionName = binding!!.settingsLayoutDirectionName
        layoutDirectionImage = binding!!.settingsLayoutDirectionImage
        // Both fast file access views come from an included layout, hence the nested binding
        // property.
        fastFileAccessContainer = binding!!.fastFileAccessContainer.fastFileAccessContainer
        fastFileAccessButton = binding!!.fastFileAccessContainer.fastFileAccessButton
        settingsFilesContainer = binding!!.settingsFilesContainer
        aboutContainer = binding!!.settingsAboutContainer
        backupContainer = binding!!.settingsBackupContainer
        updateContainer = binding!!.settingsUpdateContainer
        updateButton = binding!!.nowAppUpdate
        updateDivider = binding!!.settingsUpdateDivider
        storageManageContainer = binding!!.settingsStorageManageContainer
        filesStorageHome = binding!!.settingsFilesName
        storageManageDescription = binding!!.settingsStorageManageDescription
        pushContainer = binding!!.notificationContainer
        pushButtonContainer = binding!!.notificationUpdateContainer
        pushPermissionMessage = binding!!.notificationPermissionMessage
        pushPermissionButton = binding!!.notificationPermissionButton
        pushState = binding!!.notificationPermissionDescription
        pushStateIcon = binding!!.notificationPermissionIcon
        binding!!.settingsFragmentAppBar.setOnNavigationIconClick { onBackClicked() }
        binding!!.settingsFragmentAppBar.applyStatusBarPaddings()
        binding!!.navigationBar.applyNavigationBarSize()
        return binding!!.root
    }

    /**
     * Opens the system notification page for this app's own package, found by EXTRA_APP_PACKAGE;
     * FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
     */
    private fun goToNotificationSettings() {
        val notificationIntent = Intent()
        notificationIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            requireContext().packageName
        )
        startActivity(notificationIntent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the storage view model also hears when the user comes back from
        // another screen or from system settings.
        manageStorageViewModel.viewResumed()
    }


    /**
     * Uses the global pop action, unlike onAboutClicked, which uses the plain global action; this
     * one serves the navigation link path.
     */
    private fun navigateToAbout() {
        findNavController().navigateTo(
            resId = R.id.action_global_pop_aboutFragment
        )
    }

    private fun navigateToGalleryPermission(
        shouldPop: Boolean = false
    ) {
        // true uses the global pop action and asks the permission screen to close once access is
        // granted.
        // false uses the direct action from this fragment.
        if (shouldPop) {
            findNavController().navigateTo(
                directions = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted = true),
            )
        } else {
            findNavController().navigateTo(resId = R.id.action_settingsFragment_to_permissionFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fastFileAccessButton.setOnSafeClickListener {
            onMoveDirectoryClicked()
        }
        aboutContainer.setOnSafeClickListener {
            onAboutClicked()
        }
        (requireActivity() as? SettingsActivity)?.getNavigationLink()?.let {
            when (it) {
                SettingsActivity.NavigationLink.About -> {
                    navigateToAbout()
                }

                SettingsActivity.NavigationLink.GalleryPermission -> {
                    navigateToGalleryPermission(shouldPop = true)
                }

                SettingsActivity.NavigationLink.MovingDirectories -> {
                    findNavController().navigateTo(
                        resId = R.id.action_global_pop_moveDirectoryFragment
                    )
                }

                SettingsActivity.NavigationLink.ManageStorage -> {
                    findNavController().navigateTo(
                        resId = R.id.action_global_manage_storage_fragment_pop
                    )
                }

                else -> {}
            }
        }
        highContrastButton.setOnSafeClickListener {
            onAccessibilitySettingsClicked()
        }
        // The settings state and the app update are observed in separate runWhenStarted blocks, so
        // each renders independently of the other.
        runWhenStarted {
            settingsViewModel.observe(::onStateChanged)
        }

        runWhenStarted {
            // Only real, changed sizes reach the text: states with no data map to null and are
            // dropped, and repeats are skipped. For example, emissions null, 2048, 2048, 4096 set
            // the text twice.
            manageStorageViewModel.stateFlow
                .map { it.data?.allFilesSize }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { allFilesSize ->
                    val (float, unit) = allFilesSize.toSizeInfo()
                    storageManageDescription.text =
                        "${float.roundFloat().beautify().localize()} ${getString(unit)}"
                }
        }

        runWhenStarted {
            settingsViewModel.appUpdate.observe(::onAppUpdateChanged)
        }
        settingsFilesContainer.setOnSafeClickListener {
            onGalleryPermissionClicked()
        }
        themeContainer.setOnSafeClickListener {
            onThemeClicked()
        }

        storageManageContainer.setOnSafeClickListener {
            onManageStorageClicked()
        }
        languageContainer.setOnSafeClickListener {
            onLocaleClicked()
        }
        backupContainer.setOnSafeClickListener {
            onBackupClicked()
        }
        layoutDirectionContainer.setOnSafeClickListener {
            onLayoutDirectionClicked()
        }
    }


    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                goToNotificationSettings()
            }
            // Called on both outcomes, after the settings screen has been launched when the
            // request was denied.
            settingsViewModel.pushPermissionGranted()
        }

    private fun onBackClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onMoveDirectoryClicked() {
        // The view model is told about the click before navigation starts.
        newDirectoryViewModel.moveNewDirectoryButtonClicked()
        findNavController().navigate(R.id.action_permissionFragment_to_moveNewDirectoryFragment)
    }

    private fun onAboutClicked() {
        findNavController().navigateTo(R.id.action_global_aboutFragment)
    }

    /**
     * Opens the system accessibility settings; the high contrast button shows only when that
     * setting conflicts, see onStateChanged.
     */
    private fun onAccessibilitySettingsClicked() {
        requireActivity().startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    private fun onGalleryPermissionClicked() {
        navigateToGalleryPermission(shouldPop = false)
    }

    private fun onThemeClicked() {
        findNavController().navigateTo(R.id.action_settingsFragment_to_darkModeBottomSheet)
    }

    private fun onManageStorageClicked() {
        findNavController().navigateTo(R.id.action_global_manage_storage_fragment)
    }

    private fun onLocaleClicked() {
        findNavController().navigateTo(R.id.action_settingsFragment_to_localeBottomSheet)
    }

    private fun onBackupClicked() {
        findNavController().navigateTo(R.id.action_global_backup_fragment)
    }

    private fun onLayoutDirectionClicked() {
        findNavController().navigateTo(
            R.id.action_settingsFragment_to_layoutDirectionBottomSheet
        )
    }

    private fun onPushPermissionClicked() {
        // The container receives the launcher, so the actual request and its result come back
        // through requestNotificationPermission.
        notificationPermissionContainer.requestNotificationPermission(requestNotificationPermission)
    }

    private fun onPushToggleClicked() {
        findNavController().navigateTo(
            R.id.action_settingsFragment_to_pushNotificationToggleDialog
        )
    }

    fun onUpdateClicked() {
        // The market comes from the global appSettings, not from the observed state, so it
        // reflects whatever that holds at click time.
        val market = appSettings.installationInfo.market
        market.openMarket(requireActivity())
    }


    /**
     * Apart from the settings rows, two warning rows follow conflictingSettings: high contrast
     * shows the accessibility shortcut, slow storage shows the fast file access offer.
     */
    fun onStateChanged(state: SettingsViewModel.State) {
        updateSettingsUi(state.appSettings, state.isNotificationPermissionGranted)
        highContrastContainer.visibleIf(state.conflictingSettings.isHighContrastEnabled)
        fastFileAccessContainer.visibleIf(state.conflictingSettings.isSlowPerformanceStorage)
    }

    /**
     * A null update hides both the row and its divider; a non-null one shows them and gives the
     * button its click handler.
     */
    fun onAppUpdateChanged(appUpdate: AppUpdate?) {
        updateContainer.visibleIf(appUpdate != null)
        updateDivider.visibleIf(appUpdate != null)
        // The click handler is only attached when an update exists, so a button that never had one
        // does nothing on click.
        appUpdate?.let {
            updateButton.setOnSafeClickListener {
                onUpdateClicked()
            }
        }
    }


    /**
     * Both whens are exhaustive without else, so a new LayoutDirection value will not compile
     * until it gets a label and an icon here.
     */
    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        layoutDirectionName.text = when (layoutDirection) {
            LayoutDirection.RTL -> getString(R.string.rtl)
            LayoutDirection.LTR -> getString(R.string.ltr)
        }
        layoutDirectionImage.setImageResource(
            when (layoutDirection) {
                LayoutDirection.RTL -> R.drawable.ic_arrow_circle_rtl
                LayoutDirection.LTR -> R.drawable.ic_arrow_circle_ltr
            }
        )
    }

    private fun setLocale(locale: GalnenorLocale) {
        // Matched with is checks and an else, so any locale other than Persian or Arabic shows the
        // English label and its image.
        languageName.text = when (locale) {
            is GalnenorLocale.Persian -> getString(R.string.persian)
            is GalnenorLocale.Arabic -> getString(R.string.arabic)
            else -> getString(R.string.english)
        }
        languageImage.setImageResource(
            when (locale) {
                is GalnenorLocale.Persian -> R.drawable.im_iran
                is GalnenorLocale.Arabic -> R.drawable.im_palestine
                else -> R.drawable.im_australia
            }
        )
    }

    /**
     * Three cases come from the two flags. Enabled but not granted: the warning message shows, the
     * bell is tinted orange, alpha 1. Enabled and granted: no message, secondary theme color,
     * alpha 1. Disabled: no message whatever the permission, bell-off icon, onPrimary color, alpha
     * 0.5.
     */
    private fun setPushNotificationState(pushEnabled: Boolean, notificationGranted: Boolean) {
        pushPermissionMessage.visibleIf(!notificationGranted && pushEnabled)
        // Both click listeners are attached again on every state update, since this runs from
        // onStateChanged.
        pushPermissionButton.setOnSafeClickListener {
            onPushPermissionClicked()
        }
        pushButtonContainer.setOnSafeClickListener {
            onPushToggleClicked()
        }
        // The label reflects only the app's own push toggle; the system permission is shown only
        // through the warning message and the icon tint.
        pushState.text = getString(if (pushEnabled) R.string.active else R.string.inactive)
        pushStateIcon.setImageResource(if (pushEnabled) R.drawable.ic_bell else R.drawable.ic_bell_off)
        // The orange color is read from a color resource, while the other two tints come from
        // theme attributes and so follow the current theme.
        pushStateIcon.setColorFilter(
            if (pushEnabled && !notificationGranted) {
                requireContext().getColorFromResources(
                    R.color.orange_warning
                )
            } else if (pushEnabled) {
                requireContext().getThemeColor(R.attr.colorSecondary)
            } else {
                requireContext().getThemeColor(R.attr.colorOnPrimary)
            }
        )
        pushStateIcon.alpha = when {
            pushEnabled && !notificationGranted -> 1f
            pushEnabled -> 1f
            else -> 0.5f
        }
    }


    /**
     * The row treats dark mode as on or off: NightMode reads as active, LightMode as inactive, and
     * System as follow system; both whens are exhaustive, so a new theme value needs cases here.
     */
    private fun setTheme(theme: GalnenorTheme) {
        themeName.text = getString(
            when (theme) {
                GalnenorTheme.NightMode -> R.string.active
                GalnenorTheme.LightMode -> R.string.inactive
                GalnenorTheme.System -> R.string.follow_system
            }
        )
        themeImage.setImageResource(
            when (theme) {
                GalnenorTheme.NightMode -> R.drawable.ic_moon
                GalnenorTheme.LightMode -> R.drawable.ic_sun
                GalnenorTheme.System -> R.drawable.ic_settings
            }
        )
    }

    /**
     * Every row is rewritten from the full settings on each state, so nothing here depends on
     * which field actually changed.
     */
    private fun updateSettingsUi(appSettings: AppSettings, notificationGranted: Boolean) {
        setLocale(appSettings.installationInfo.locale)
        setTheme(appSettings.installationInfo.theme)
        setLayoutDirection(appSettings.layoutDirection)
        setPushNotificationState(appSettings.isPushEnabled, notificationGranted)
        // Shows the name property of the storage home as it is, with no mapping to a string
        // resource.
        filesStorageHome.text = appSettings.filesStorageHome.name
    }

}
