/*
 * Describes an app update for the UI: its version name and code, a list of changes, an optional
 * banner, and flags for whether the update is necessary and whether it was notified. Each change
 * has a title, an optional description and a ChangeIcon, which gives a drawable and, inside
 * composition, a color family from the extended theme.
 */
package galnenor.splash.presentation.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import java.io.Serializable
import galnenor.base.ui.theme.ColorFamily
import galnenor.base.ui.theme.extendedColorScheme
import galnenor.splash.R

/**
 * With only the three required arguments, an update has no banner, is not necessary and counts as
 * already notified.
 */
data class AppUiModelUpdate(
    val versionName: String,
    val changes: List<ChangeUiModel>,
    val versionCode: Int,
    val banner: String? = null,
    val necessary: Boolean = false,
    val notified: Boolean = true
) : Serializable {


    data class ChangeUiModel(
        val title: String,
        val description: String?,
        val icon: ChangeIcon,
    ) : Serializable

    /**
     * Each constant holds the drawable id of its icon as an Int, while its color is chosen
     * separately by colorScheme.
     */
    enum class ChangeIcon(val icon: Int) {
        AI(R.drawable.ic_ai_iconly),
        Settings(R.drawable.ic_settings_iconly),
        Photos(R.drawable.ic_photos_iconly),
        Vitrine(R.drawable.ic_vitrine_iconly),
        Project(R.drawable.ic_projects_iconly),
        Challenge(R.drawable.ic_challenge_iconly),
        Blog(R.drawable.ic_blog_iconly),
        Bug(R.drawable.ic_bug_fix_iconly),
        Performance(R.drawable.ic_performance_iconly),
        Subscription(R.drawable.ic_subscription_iconly),
        Account(R.drawable.ic_profile_iconly),
        Talar(R.drawable.ic_talar_iconly),
        DesignTools(R.drawable.ic_design_tools_iconly),
        Fonts(R.drawable.ic_font_iconly),
        OnlineAssets(R.drawable.ic_download_iconly_bold),
        Other(R.drawable.ic_other_iconly);

        val colorScheme: ColorFamily
            /**
             * Can only be read from a composable, since it goes through MaterialTheme; the when
             * covers all sixteen constants with no else, so a new constant will not compile until
             * it gets a color.
             */
            @Composable
            get() {
                return when (this) {
                    AI -> MaterialTheme.extendedColorScheme.purple
                    Settings -> MaterialTheme.extendedColorScheme.purple

                    Photos -> MaterialTheme.extendedColorScheme.green
                    Challenge -> MaterialTheme.extendedColorScheme.green

                    Vitrine -> MaterialTheme.extendedColorScheme.orange
                    Performance -> MaterialTheme.extendedColorScheme.orange
                    Talar -> MaterialTheme.extendedColorScheme.orange
                    Subscription -> MaterialTheme.extendedColorScheme.orange

                    Project -> MaterialTheme.extendedColorScheme.blue
                    DesignTools -> MaterialTheme.extendedColorScheme.blue
                    Fonts -> MaterialTheme.extendedColorScheme.blue
                    OnlineAssets -> MaterialTheme.extendedColorScheme.blue
                    Other -> MaterialTheme.extendedColorScheme.blue

                    // Blog also maps to purple like AI and Settings, and Bug and Account are the
                    // only pink constants.
                    Blog -> MaterialTheme.extendedColorScheme.purple
                    Bug -> MaterialTheme.extendedColorScheme.pink
                    Account -> MaterialTheme.extendedColorScheme.pink

                }
            }
    }
}
