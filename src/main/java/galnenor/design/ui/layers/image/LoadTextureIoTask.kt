/*
 * Loads the image at the texture's URI at the texture's size. Only when that succeeds does it put
 * the image on the sticker view, in place of any gradient.
 */
package galnenor.design.ui.layers.image

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.util.loadBitmap
import galnenor.base.util.resize
import galnenor.design.ui.layers.TextureLayer

class LoadTextureIoTask(
    private val view: StickerLayerView,
    private val texture: TextureLayer.Texture
) {
    fun run() {
        // Any failure while loading or resizing leaves the current texture untouched
        val bitmap: Bitmap? = runCatching {
            view.context.loadBitmap(Uri.parse(texture.uri), texture.size)
                ?.resize(texture.size)
        }.getOrNull()
        if (bitmap != null) {
            view.gradient = null
            view.textureBitmap = bitmap
            // The fields are set on the calling thread. The shader rebuild and redraw are posted
            // to the main dispatcher, and shouldResumeJoinContinuation does not wait for them.
            view.launch(Dispatchers.Main) {
                view.updateShader()
                view.invalidate()
            }
            view.shouldResumeJoinContinuation()
        }
    }
}
