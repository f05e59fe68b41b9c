package galnenor.cropper.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The crop frame drawn over the image: uCrop's overlay view.
 */
class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.yalantis.ucrop.view.OverlayView(context, attrs, defStyle) {

    init {
        // The frame, grid and dimmed layer paints, as uCrop's UCropView hands them to its overlay.
        context.obtainStyledAttributes(attrs, com.yalantis.ucrop.R.styleable.ucrop_UCropView).apply {
            processStyledAttributes(this)
            recycle()
        }
    }

    /**
     * 1 lets the user drag the frame freely, 0 keeps it at the target aspect ratio.
     */
    fun setFreestyleCropMode(mode: Int) {
        isFreestyleCropEnabled = mode == 1
    }
}
