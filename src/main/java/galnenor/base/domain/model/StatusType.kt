/*
 * Sorts a status into one of four kinds and resolves, through a Context, a main color and a
 * highlight color for each kind.
 */
package galnenor.base.domain.model

import android.content.Context
import androidx.core.content.ContextCompat
import galnenor.base.R

enum class StatusType {
    Success,
    Info,
    Danger,
    Warning;

    /**
     * ContextCompat returns the resolved ARGB int, not the resource id, and the exhaustive when
     * forces a mapping for any added constant.
     */
    fun getColor(context: Context): Int {
        return ContextCompat.getColor(
            context, when (this) {
                Success -> R.color.green_success
                Danger -> R.color.red_danger
                Warning -> R.color.orange_warning
                Info -> R.color.blue_info
            }
        )
    }

    /**
     * Same lookup as getColor, but from the highlight resources.
     */
    fun getContainerColor(context: Context): Int {
        return ContextCompat.getColor(
            context, when (this) {
                Success -> R.color.green_highlight
                Danger -> R.color.red_highlight
                Warning -> R.color.orange_highlight
                Info -> R.color.blue_highlight
            }
        )
    }
}
