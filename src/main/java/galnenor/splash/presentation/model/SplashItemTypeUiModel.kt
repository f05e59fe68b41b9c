/*
 * Lists the fixed set of main item types. Each type carries a label and an icon, and each is
 * mapped to a color family from the extended theme.
 */
package galnenor.splash.presentation.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import galnenor.base.R
import galnenor.base.ui.theme.ColorFamily
import galnenor.base.ui.theme.extendedColorScheme

/**
 * label is a string resource id from the base module. icon is a drawable id from the splash
 * module.
 */
enum class SplashItemTypeUiModel(
    val label: Int,
    val icon: Int
) {
    Projects(R.string.projects, galnenor.splash.R.drawable.ic_projects_iconly),
    Vitrine(R.string.vitrine, galnenor.splash.R.drawable.ic_vitrine_iconly),
    Photos(R.string.photos, galnenor.splash.R.drawable.ic_photos_iconly),
    Settings(R.string.settings, galnenor.splash.R.drawable.ic_settings_iconly),
    Tutorials(R.string.tutorial, galnenor.splash.R.drawable.ic_tutorial_iconly),
    Talar(R.string.arts, galnenor.splash.R.drawable.ic_talar_iconly),
    Challenge(R.string.challenges, galnenor.splash.R.drawable.ic_challenge_iconly),
    Blog(R.string.news, galnenor.splash.R.drawable.ic_blog_iconly),
    Instagram(R.string.instagram, galnenor.splash.R.drawable.ic_instagram_iconly);

    val colorScheme: ColorFamily
        /**
         * Reading MaterialTheme makes this getter composable, so it can only be read during
         * composition.
         */
        @Composable
        get() = when (this) {
            Projects -> MaterialTheme.extendedColorScheme.blue
            Vitrine -> MaterialTheme.extendedColorScheme.orange
            Photos -> MaterialTheme.extendedColorScheme.green
            Settings -> MaterialTheme.extendedColorScheme.purple
            // Blue, orange, green and purple each serve two entries, and pink serves only
            // Instagram.
            Tutorials -> MaterialTheme.extendedColorScheme.blue
            Talar -> MaterialTheme.extendedColorScheme.orange
            Challenge -> MaterialTheme.extendedColorScheme.green
            Blog -> MaterialTheme.extendedColorScheme.purple
            Instagram -> MaterialTheme.extendedColorScheme.pink
        }
}
