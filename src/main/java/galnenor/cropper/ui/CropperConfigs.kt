package galnenor.cropper.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import galnenor.base.domain.model.CropType

/**
 * Builder for crop Intents and UI
 */
public class CropperConfigs private constructor(source: Uri, destination: CropType) {
    private val mCropIntent: Intent = Intent()
    private var mCropOptionsBundle: Bundle = Bundle()

    /**
     * Build the Intent that starts [CropperActivity] with the collected options
     *
     * @param activityContext Activity Context
     */
    public fun getIntent(activityContext: Context): Intent {
        // The same Intent is reused, so repeated calls return one object with extras merged.
        mCropIntent.setClass(activityContext, CropperActivity::class.java)
        // Extras are copied at this point; options added later need another getIntent call.
        mCropIntent.putExtras(mCropOptionsBundle)
        return mCropIntent
    }

    /**
     * Set crop options
     *
     * @param options Crop options
     * @return [CropperConfigs] instance
     */
    public fun withOptions(options: CropperOptions): CropperConfigs {
        // Existing keys, including the input and output entries, are overwritten by matching
        // option keys.
        mCropOptionsBundle.putAll(options.optionBundle)
        return this
    }

    public companion object {
        public const val EXTRA_OUTPUT_URI: String = "CROPPER_.OutputUri"
        public const val EXTRA_INPUT_URI: String = "CROPPER_.InputUri"

        public const val MIN_SIZE: Int = 10

        public const val EXTRA_ASPECT_RATIO_X: String = "CROPPER_.AspectRatioX"
        public const val EXTRA_ASPECT_RATIO_Y: String = "CROPPER_.AspectRatioY"
        public const val EXTRA_OUTPUT_CROP_ASPECT_RATIO: String = "CROPPER_.CropAspectRatio"
        public const val EXTRA_OUTPUT_OFFSET_X: String = "CROPPER_.OffsetX"
        public const val EXTRA_OUTPUT_OFFSET_Y: String = "CROPPER_.OffsetY"

        public const val RESULT_ERROR: Int = 96
        public const val EXTRA_ERROR: String = "CROPPER_.Error"

        public const val EXTRA_MAX_SIZE_X: String = "CROPPER_.MaxSizeX"
        public const val EXTRA_MAX_SIZE_Y: String = "CROPPER_.MaxSizeY"
        public const val EXTRA_ASPECT_RATIOS_X: String = "CROPPER_.AspectRatiosX"
        public const val EXTRA_ASPECT_RATIOS_Y: String = "CROPPER_.AspectRatiosY"
        public const val EXTRA_OUTPUT_IMAGE_WIDTH: String = "CROPPER_.ImageWidth"
        public const val EXTRA_OUTPUT_IMAGE_HEIGHT: String = "CROPPER_.ImageHeight"

        /**
         * Builder for crop Intents and UI
         *
         * @param source      Uri for image to crop
         * @param destination Crop type whose name is passed as the output extra
         */
        public fun of(source: Uri, destination: CropType): CropperConfigs = CropperConfigs(source, destination)
    }

    /**
     * Kept after the property declarations so the bundle exists when this runs.
     */
    init {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source)
        // The output extra carries the crop type's name, not a Uri.
        mCropOptionsBundle.putString(EXTRA_OUTPUT_URI, destination.name)
    }
}
