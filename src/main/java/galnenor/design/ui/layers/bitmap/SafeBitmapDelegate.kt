/*
 * Property delegate for one Bitmap: reads return null once it is recycled, and each real
 * replacement recycles the old bitmap and then runs onValueChanged.
 */
package galnenor.design.ui.layers.bitmap

import android.graphics.Bitmap

class SafeBitmapDelegate(private val onValueChanged: () -> Unit = {}) {
    private var bitmap: Bitmap? = null

    operator fun getValue(thisRef: Any?, property: Any?): Bitmap? {
        val b = bitmap
        return if (b != null && !b.isRecycled) b else null
    }

    operator fun setValue(thisRef: Any?, property: Any?, value: Bitmap?) {
        // Both null, or equal generation ids, return early with no recycle and no callback.
        if (value?.generationId == bitmap?.generationId) return

        val old = bitmap
        bitmap = value

        if (old != null && (value == null || old.generationId != value.generationId)) {
            if (!old.isRecycled) {
                try {
                    old.recycle()
                } catch (e: Exception) {
                }
            }
        }

        onValueChanged()
    }
}
