/*
 * Contract for a layer with an optional texture made of a size and a uri.
 */
package galnenor.design.ui.layers

interface TextureLayer {
    var texture: Texture?

    fun setTextureSize(size: Int)
    fun setTextureUri(uri: String)
    fun removeTexture()

    data class Texture(
        val size: Int,
        val uri: String
    )
}
