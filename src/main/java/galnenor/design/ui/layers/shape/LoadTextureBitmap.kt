/*
 * Loads the texture from its URI and resizes it; on success it drops the gradient, rebuilds the
 * shader and redraws.
 */
package galnenor.design.ui.layers.shape

import android.net.Uri
import galnenor.base.util.loadBitmap
import galnenor.base.util.resize
import galnenor.design.ui.layers.TextureLayer

private suspend fun ShapeLayerView.loadTextureBitmap(texture: TextureLayer.Texture) {
    // Any thrown error or null bitmap leaves the current gradient, texture and shader unchanged.
    runCatching {
        val uri = Uri.parse(texture.uri)
        context.loadBitmap(uri)
            ?.resize(texture.size)
    }.getOrNull()?.let {
        gradient = null
        textureBitmap = it
        updateShader()
        postInvalidate()
    }
}
