/*
 * Loads a layer font either from a content or file URI or from an app asset path. Both variants
 * return null on any failure instead of throwing.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import androidx.core.net.toFile

sealed class LayerTypeface {

    abstract suspend fun getTypeface(context: Context): Typeface?
    data class File(
        val uri: String
    ) : LayerTypeface() {
        override suspend fun getTypeface(context: Context): Typeface? = runCatching {
            // A null descriptor yields null, and use closes the descriptor after the typeface is
            // built.
            context.contentResolver.openFileDescriptor(Uri.parse(uri), "r")?.use { descriptor ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Typeface.Builder(descriptor.fileDescriptor)
                        .build()
                } else {
                    // toFile accepts only file-scheme URIs; other schemes throw, and runCatching
                    // turns that into null.
                    Typeface.createFromFile(Uri.parse(uri).toFile())
                }
            }
        }.getOrNull()
    }

    data class Assets(
        val uri: String
    ) : LayerTypeface() {
        override suspend fun getTypeface(context: Context): Typeface? = runCatching {
            Typeface.createFromAsset(context.assets, uri)
        }.getOrNull()
    }
}
