@file:JvmName("ImageLoaderKt")

package galnenor.base.ui.coil

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/**
 * Sets the app-wide image loader, unless one is already set.
 */
fun installGalnenorImageLoader(context: Context) {
    SingletonImageLoader.setSafe { ImageLoader.Builder(context.applicationContext).build() }
}
