/*
 * Sealed serializable base for saved layers: each subtype gives its index and remeasure flag,
 * builds its own View and returns a scaled copy.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.view.View
import kotlinx.serialization.Serializable

@Serializable
sealed class SerializedLayer {
    abstract val index: Int

    abstract val shouldRemeasure: Boolean

    abstract fun buildView(id: Int, context: Context, isFromHQ: Boolean = false): View

    abstract fun scale(scale: Float): SerializedLayer
}
