/*
 * Enumerates the product kinds, pairing each one with a circle background drawable, a bold icon
 * drawable and a tint color resource.
 */
package galnenor.vitrine.domain

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import galnenor.vitrine.R

/**
 * background has no resource annotation, unlike icon and colorFilter; Category specs reuse icon.
 */
enum class ProductType(
    val background: Int,
    @DrawableRes val icon: Int,
    @ColorRes val colorFilter: Int
) {
    Font(R.drawable.bg_circle_yellow, R.drawable.ic_font_bold, R.color.yellow_default),
    Photo(R.drawable.bg_circle_blue, R.drawable.ic_photo_bold, R.color.blue_default),
    Sticker(R.drawable.bg_circle_pink, R.drawable.ic_sticker_bold, R.color.pink_default),
    HandDrawn(R.drawable.bg_circle_purple, R.drawable.ic_feather_bold, R.color.purple_default),
    Project(R.drawable.bg_circle_danger, R.drawable.ic_project_bold, R.color.red_danger)
}
