package galnenor.cropper.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import com.yalantis.ucrop.util.RectUtils

/**
 * The cropper's image view: uCrop's gesture view, whose rotate gesture the screen turns on only
 * on the Rotate tab.
 */
class GestureCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.yalantis.ucrop.view.GestureCropImageView(context, attrs, defStyle) {

    fun toggleRotateGesture(enabled: Boolean) {
        isRotateEnabled = enabled
    }

    /**
     * The screen hands over the bitmap it decoded itself, not through setImageUri, so it is marked
     * decoded as uCrop's loader marks it: the next layout fits the image and sets the crop bounds
     * (without this the image kept its own size at the corner and the crop rectangle stayed empty).
     */
    override fun setImageBitmap(bitmap: Bitmap?) {
        mBitmapDecoded = true
        super.setImageBitmap(bitmap)
    }

    /**
     * The bounds of the image as it is now shown, turned and scaled.
     */
    fun currentImageRect(): RectF = RectUtils.trapToRect(mCurrentImageCorners)
}
