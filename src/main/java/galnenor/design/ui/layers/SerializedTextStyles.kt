/*
 * Serializable wrapper holding a list of TextLayer text styles.
 */
package galnenor.design.ui.layers

import kotlinx.serialization.Serializable

@Serializable
data class SerializedTextStyles(
    val styles: List<TextLayer.TextStyle>
)
