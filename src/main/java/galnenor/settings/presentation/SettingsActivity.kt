/*
 * Hosts the settings screens and picks a starting NavigationLink from the launching intent.
 * onCreate stores that link before it inflates the layout and sizes the system bar overlays.
 * getNavigationLink then hands the link out once.
 */
package galnenor.settings.presentation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions
import galnenor.settings.databinding.ActivitySettingsBinding

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var navigationLink: NavigationLink
    private lateinit var binding: ActivitySettingsBinding


    private fun generateNavigationLink(): NavigationLink {
        // With no extra at all the link is ManageStorage, and an extra whose value is null gives
        // Settings. Any other string must match a NavigationLink name exactly, or valueOf throws.
        return if (this.intent.hasExtra("navigation_link")) {
            NavigationLink.valueOf(this.intent.getStringExtra("navigation_link").let { it ?: NavigationLink.Settings.name })
        } else NavigationLink.ManageStorage
    }

    // Hands out the current link once; later reads fall back to Settings.
    fun getNavigationLink(): NavigationLink {
        val link = navigationLink
        navigationLink = NavigationLink.Settings
        return link
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, recreation included, so a link already handed out is read
        // again from the same intent.
        navigationLink = generateNavigationLink()

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)
        binding.navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        binding.navigationBarOverlay.visibleFrom(AndroidVersions.A10)
    }

    enum class NavigationLink {
        Settings,
        About,
        GalleryPermission,
        MovingDirectories,
        ManageStorage,

    }
}
