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

    /**
     * The screen sets the bitmap it decoded itself, after the view's layout: marked decoded, as
     * uCrop's own setImageUri marks it, the next layout fits it into the crop bounds.
     */
    override fun setImageBitmap(bitmap: Bitmap?) {
        mBitmapDecoded = true
        super.setImageBitmap(bitmap)
    }

    fun toggleRotateGesture(enabled: Boolean) {
        isRotateEnabled = enabled
    }

    /**
     * The bounds of the image as it is now shown, turned and scaled.
     */
    fun currentImageRect(): RectF = RectUtils.trapToRect(mCurrentImageCorners)
}
