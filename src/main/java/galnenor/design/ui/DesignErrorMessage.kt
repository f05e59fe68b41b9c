/*
 * Describes an error shown in a Snackbar: the message string resource, a display duration (long by
 * default) and an optional action with a string-resource title.
 */
package galnenor.design.ui

import com.google.android.material.snackbar.Snackbar
import galnenor.design.R

data class DesignErrorMessage(
    val message: Int,
    val length: Length = Length.Long,
    val action: Action? = null,
) {
    enum class Length(val duration: Int) {
        Short(Snackbar.LENGTH_SHORT),
        Long(Snackbar.LENGTH_LONG),
        Infinite(Snackbar.LENGTH_INDEFINITE)
    }

    enum class Action(val title: Int) {
        NewText(R.string.add),
        NewSticker(R.string.new_sticker),
        NewShape(R.string.new_shape)
    }
}
