/*
 * Gathers crop options into one Bundle that CropperConfigs.withOptions merges into the crop
 * Intent. Each setter writes one key or a key pair, and calling a setter again overwrites the
 * earlier value.
 */
package galnenor.cropper.ui

import android.graphics.Bitmap
import android.os.Bundle

public class CropperOptions {
    public val optionBundle: Bundle = Bundle()

    public fun setCompressionFormat(format: Bitmap.CompressFormat) {
        // Stores the format's name as a plain string rather than the enum value itself.
        optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
    }

    public fun setCompressionQuality(compressQuality: Int) {
        optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality)
    }

    public fun setHideBottomControls(hide: Boolean) {
        optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
    }

    /**
     * Splits the pairs into two parallel int arrays whose entries at the same index form one
     * ratio. For example, [(16,9),(4,3)] gives X [16,4] and Y [9,3], and an empty list stores two
     * empty arrays.
     */
    public fun withAspectRatios(aspectRatios: List<Pair<Int, Int>>) {
        optionBundle.putIntArray(
            CropperConfigs.EXTRA_ASPECT_RATIOS_X,
            aspectRatios.map { it.first }.toIntArray()
        )
        optionBundle.putIntArray(
            CropperConfigs.EXTRA_ASPECT_RATIOS_Y,
            aspectRatios.map { it.second }.toIntArray()
        )
    }

    public fun withMaxResultSize(width: Int, height: Int) {
        optionBundle.putInt(CropperConfigs.EXTRA_MAX_SIZE_X, width)
        optionBundle.putInt(CropperConfigs.EXTRA_MAX_SIZE_Y, height)
    }

    public companion object {
        public const val EXTRA_COMPRESSION_FORMAT_NAME: String = "CROPPER_.CompressionFormatName"
        public const val EXTRA_COMPRESSION_QUALITY: String = "CROPPER_.CompressionQuality"
        public const val EXTRA_HIDE_BOTTOM_CONTROLS: String = "CROPPER_.HideBottomControls"
    }
}
