/*
 * Models a background as none, a solid color, or a bitmap with an optional color filter and bitmap
 * filter. It turns whichever case is current into a Background memento that records the given
 * view's size.
 */
package galnenor.design.ui.viewmodels.background

import android.graphics.Bitmap
import android.view.View
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoBuilder
import galnenor.filters.contract.BitmapFilter
import galnenor.filters.contract.RuntimeSerializableBitmapTransformation
import galnenor.filters.contract.SerializableBitmapTransformation

sealed class BackgroundState : MementoBuilder {
    data object None : BackgroundState()
    data class BackgroundColor(val color: Int) : BackgroundState()

    data class BackgroundBitmap(
        val bitmap: Bitmap,
        val uri: String,
        val colorFilter: Int?,
        val filter: BitmapFilter?
    ) : BackgroundState()

    /**
     * Returns a value only for a solid color; None and a bitmap give null.
     */
    fun backgroundColor(): Int? = (this as? BackgroundColor)?.color

    /**
     * Returns a value only for a bitmap, and that value is null if no color filter was set.
     */
    fun backgroundColorFilter(): Int? = (this as? BackgroundBitmap)?.colorFilter

    override fun buildMemento(view: View): Memento {
        // Every branch records view.width and view.height. A bitmap's filter goes into the runtime
        // slot, the serializable slot, both or neither, depending on which of the two interfaces
        // it implements.
        return when (this) {
            is BackgroundColor -> Memento.Background(
                color,
                null,
                null,
                view.width,
                view.height,
                null,
                null
            )

            is BackgroundBitmap -> Memento.Background(
                null,
                colorFilter,
                uri,
                view.width,
                view.height,
                (filter as? RuntimeSerializableBitmapTransformation)?.toSerializable(),
                (filter as? SerializableBitmapTransformation)?.toSerializable()
            )

            else -> Memento.Background(null, null, null, view.width, view.height, null, null)
        }
    }
}
