package galnenor.base.ui.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import galnenor.base.R
import galnenor.base.ui.util.getThemeColor

/**
 * Enum representing the background status of a UI element.
 */
enum class BackgroundStatus {
    /** Success state, green. */
    SUCCESS,
    /** Danger state, red. */
    DANGER,
    /** Warning state, orange. */
    WARNING,
    /** Default state, blue. */
    DEFAULT,
    /** Surface state, used for neutral backgrounds. */
    SURFACE;

    /**
     * Retrieves the text color for the given status: colorOnSurface for [SURFACE], white otherwise.
     * @param context The context to resolve resources.
     * @return The resolved color integer.
     */
    @ColorInt
    fun textColor(context: Context): Int {
        // Only SURFACE sits on a theme color, so it takes the matching on-surface color; the fixed
        // status colors take white.
        return if (this == SURFACE) context.getThemeColor(R.attr.colorOnSurface)
        else ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Retrieves the action text color for the given status: colorSecondary for [SURFACE], white otherwise.
     * @param context The context to resolve resources.
     * @return The resolved color integer.
     */
    @ColorInt
    fun actionTextColor(context: Context): Int {
        // Same split as textColor, with the theme's secondary color for SURFACE actions.
        return if (this == SURFACE) context.getThemeColor(R.attr.colorSecondary)
        else ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Retrieves the background color for the given status.
     * @param context The context to resolve resources.
     * @return The resolved color integer.
     */
    fun background(context: Context): Int {
        // SURFACE has no fixed color resource; null sends it to the theme's colorSurface below, so
        // it follows the current theme.
        val colorRes = when (this) {
            SUCCESS -> R.color.green_success
            DANGER -> R.color.red_danger
            WARNING -> R.color.orange_warning
            DEFAULT -> R.color.blue_default
            else -> null
        }
        return if (colorRes != null) {
            ContextCompat.getColor(context, colorRes)
        } else {
            context.getThemeColor(R.attr.colorSurface)
        }
    }
}
