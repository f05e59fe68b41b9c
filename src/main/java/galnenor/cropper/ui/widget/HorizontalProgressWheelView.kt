package galnenor.cropper.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The rotate and scale wheels: uCrop's horizontal progress wheel.
 */
class HorizontalProgressWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.yalantis.ucrop.view.widget.HorizontalProgressWheelView(context, attrs, defStyle)
