/*
 * Serializable holder of a single TextAlignment value, for storing a layer's alignment.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.text.TextAlignment

@Serializable
data class SerializedAlignment(val alignment: TextAlignment)
