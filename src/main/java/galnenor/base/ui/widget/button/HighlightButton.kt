/*
 * Same behaviour as PrimaryButton with a different inflated layout; the getter runs during the
 * superclass init block, before any field here is set, so it returns a constant.
 */
package galnenor.base.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import galnenor.base.R

class HighlightButton : PrimaryButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    override val layoutId: Int
        get() = R.layout.widget_loading_button_highlight
}
