/*
 * Shows text clamped to maxLines with a shadow overlay, and lets the user toggle it open. setText
 * stores new text and defers a measurement until after layout. That measurement sets
 * shouldCollapse from the real line count, reports it through shouldCollapseChange and then
 * collapses. Both collapse and expand act only while shouldCollapse is true, and they keep
 * isExpanded, the line limit and the shadow in step.
 */
package galnenor.vitrine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible
import galnenor.vitrine.R

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val textView: TextView
    private val overlayShadow: ImageView
    /**
     * Starts true so that the first collapse after measuring applies the clamp.
     */
    var isExpanded = true
        private set
    var maxLines = 2
    var shouldCollapse = true
    /**
     * Must be assigned before setText's posted block runs, because that block calls it without a
     * check.
     */
    lateinit var shouldCollapseChange: ((Boolean) -> Unit)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_expandable_text_view, this, true)
        textView = findViewById(R.id.expandableTextView)
        overlayShadow = findViewById(R.id.overlayShadow)
    }

    private fun collapse() {
        if (shouldCollapse && isExpanded) {
            isExpanded = false
            textView.maxLines = maxLines
            overlayShadow.visible()
        } else {
            // Also reached when the text fits within maxLines, so short text never shows the
            // shadow.
            overlayShadow.gone()
        }
    }

    private fun expand() {
        if (shouldCollapse && !isExpanded) {
            isExpanded = true
            // MAX_VALUE lifts the line limit.
            textView.maxLines = Integer.MAX_VALUE
            overlayShadow.gone()
        }
    }

    // The line count is only known once the text has been laid out.
    private fun initView() {
        textView.post {
            // For example, 5 laid-out lines with maxLines 2 gives true and the text collapses,
            // while 2 lines gives false and the shadow is hidden.
            shouldCollapse = textView.lineCount > maxLines
            shouldCollapseChange(shouldCollapse)
            collapse()
        }
    }

    fun toggle() {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    fun setText(text: CharSequence) {
        // Identical text skips re-measuring and re-notifying.
        if (textView.text != text) {
            textView.text = text
            initView()
        }
    }

}
