/*
 * Maps each card type to a color, taking Info from the current theme and the other types from
 * fixed color resources.
 */
package galnenor.base.ui.widget.card

import android.content.Context
import galnenor.base.R
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.getThemeColor

enum class InformationViewType(private val color: Int) {
    Warning(R.color.orange_warning),
    Success(R.color.green_success),
    Danger(R.color.red_danger),
    Info(R.attr.colorSecondary);

    /**
     * Info holds an attribute id rather than a color id, so it goes through the theme lookup.
     */
    fun getThemeColor(context: Context): Int {
        return when (this) {
            Info -> context.getThemeColor(color)
            else -> context.getColorFromResources(color)
        }

    }
}
