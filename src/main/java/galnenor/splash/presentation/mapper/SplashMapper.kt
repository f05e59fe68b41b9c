/*
 * Turns a splash list item type into the header model shown above its section, with a localized
 * title, a "see more" label, an icon, a circular background and a tint. Strings are resolved
 * through the given Context's resources, while the icon, background and tint stay as resource ids.
 * Types without a header mapping give null, so callers must handle a missing header.
 */
package galnenor.splash.presentation.mapper

import android.content.Context
import galnenor.splash.R
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.presentation.model.SplashHeadModel

fun SplashListItemType.toSplashHeadModel(context: Context): SplashHeadModel? {
    // Only VitrineProducts keeps the title carried by the item itself, and every other branch
    // loads a fixed string; Instagram alone shows the follow label instead of see more.
    return when (this) {
        is SplashListItemType.Instagram -> SplashHeadModel(
            title = context.resources.getString(R.string.instagram),
            seeMore = context.resources.getString(R.string.follow),
            icon = R.drawable.ic_instagram_bold,
            iconBackground = R.drawable.bg_circle_pink,
            tintColor = R.color.pink_default
        )

        is SplashListItemType.Arts -> SplashHeadModel(
            title = context.resources.getString(R.string.arts),
            seeMore = context.resources.getString(R.string.see_more),
            icon = R.drawable.ic_talar,
            iconBackground = R.drawable.bg_circle_yellow,
            tintColor = R.color.yellow_default
        )

        is SplashListItemType.VitrineProducts -> SplashHeadModel(
            title = title,
            seeMore = context.resources.getString(R.string.see_more),
            icon = R.drawable.ic_vitrine_bold,
            iconBackground = R.drawable.bg_circle_yellow,
            tintColor = R.color.yellow_default
        )

        is SplashListItemType.AppPosts, is SplashListItemType.Tutorials -> {
            // AppPosts and Tutorials share one branch, and this check picks the styling: a
            // Tutorials item gets R.string.tutorial, ic_play_bold and purple, while an AppPosts
            // item gets R.string.news, ic_news_bold and yellow.
            val isTutorial = this is SplashListItemType.Tutorials
            SplashHeadModel(
                title = context.resources.getString(
                    if (isTutorial) R.string.tutorial else R.string.news
                ),
                seeMore = context.resources.getString(R.string.see_more),
                icon = if (isTutorial) R.drawable.ic_play_bold else R.drawable.ic_news_bold,
                iconBackground = if (isTutorial) R.drawable.bg_circle_purple else R.drawable.bg_circle_yellow,
                tintColor = if (isTutorial) R.color.purple_default else R.color.yellow_default
            )
        }

        else -> null
    }
}
