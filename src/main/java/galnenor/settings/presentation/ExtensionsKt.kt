/*
 * Maps directory types to colour and label resources, formats byte counts as size text, and
 * rebuilds a colour with a new alpha. getColor and getName return null for the same seven types.
 * Neither when block has an else branch, so a new GalnenorDirectoryType value must be added to
 * both before the code compiles.
 */
@file:JvmName("ExtensionsKt")

package galnenor.settings.presentation

import android.content.Context
import android.graphics.Color
import galnenor.base.ui.beautify
import galnenor.base.ui.roundFloat
import galnenor.base.ui.toSizeInfo
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.settings.R

/**
 * Returns a colour resource id, not a resolved colour; callers must resolve it against a context.
 */
fun GalnenorDirectoryType.getColor(): Int? {
    return when (this) {
        GalnenorDirectoryType.Project -> R.color.gold
        GalnenorDirectoryType.Projects -> R.color.gold
        GalnenorDirectoryType.Tops -> R.color.purple_default
        GalnenorDirectoryType.Vitrine -> R.color.blue_light
        GalnenorDirectoryType.Arts -> R.color.blue_default
        GalnenorDirectoryType.Drawings -> R.color.red_default
        GalnenorDirectoryType.Fonts -> R.color.green_default
        GalnenorDirectoryType.Gallery -> null
        GalnenorDirectoryType.Backup -> null
        GalnenorDirectoryType.OnlineAssets -> null
        GalnenorDirectoryType.Textures -> null
        GalnenorDirectoryType.Masks -> null
        GalnenorDirectoryType.Stickers -> null
        GalnenorDirectoryType.PhotoFilters -> null
    }
}

/**
 * Resources are read only when the id is non-null, so types without a label return null.
 */
fun GalnenorDirectoryType.getName(context: Context): String? {
    return when (this) {
        GalnenorDirectoryType.Project -> R.string.projects
        GalnenorDirectoryType.Projects -> R.string.projects
        GalnenorDirectoryType.Tops -> R.string.users_arts_downloads
        GalnenorDirectoryType.Vitrine -> R.string.vitrine
        GalnenorDirectoryType.Arts -> R.string.my_arts
        GalnenorDirectoryType.Drawings -> R.string.drawings
        GalnenorDirectoryType.Fonts -> R.string.fonts
        GalnenorDirectoryType.Gallery -> null
        GalnenorDirectoryType.Backup -> null
        GalnenorDirectoryType.OnlineAssets -> null
        GalnenorDirectoryType.Textures -> null
        GalnenorDirectoryType.Masks -> null
        GalnenorDirectoryType.Stickers -> null
        GalnenorDirectoryType.PhotoFilters -> null
    }?.let { context.resources.getString(it) }
}

/**
 * Joins the rounded, formatted number from toSizeInfo to its resolved unit string with one space.
 */
fun Long.toSizeInfoText(context: Context): String {
    val sizeInfoPair = toSizeInfo()
    val size = sizeInfoPair.first
    val sizeInfoText = sizeInfoPair.second

    return "${size.roundFloat().beautify()} ${context.resources.getString(sizeInfoText)}"
}

fun Int.withAlpha(alpha: Float): Int {
    val r: Int = Color.red(this)
    val g: Int = Color.green(this)
    val b: Int = Color.blue(this)
    // Scales the fraction by 255 (100 × 2.55) and truncates, so 0.5 gives about 127.5, stored as
    // 127. The receiver's own alpha is dropped.
    val a = (alpha * 100.0f * 2.55f).toInt()
    return Color.argb(a, r, g, b)
}
