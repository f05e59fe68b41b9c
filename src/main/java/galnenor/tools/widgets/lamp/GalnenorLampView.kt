/*
 * Lets the user drag a lamp image inside this frame and reports its place as two values from 1 at
 * the left or top edge to -1 at the right or bottom. setLampPosition turns such values back into a
 * place, and both paths do nothing until the view has a size.
 */
package galnenor.tools.widgets.lamp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import galnenor.tools.ruler.R

class GalnenorLampView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    View.OnTouchListener {

    private val lampView: ImageView
    private val background: View


    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lamp_view, this, true)
        lampView = findViewById<ImageView>(R.id.lampView)
        background = findViewById<View>(R.id.backgroundView)
        setOnTouchListener(this)
    }

    var lightPositionListener: ((Float, Float) -> Unit)? = null

    private var latestX: Float = 0f
    private var latestY: Float = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (!isEnabled) return false
        // touches reported for the lamp itself are ignored
        val view = if (v == lampView) null else v

        view ?: return false
        event ?: return false

        val areaWidth = width.takeIf { it > 0 } ?: return false
        val availableWidth = areaWidth - lampView.width
        val areaHeight = height.takeIf { it > 0 } ?: return false
        val availableHeight = areaHeight - lampView.height

        val availableWidthInHalf = availableWidth / 2
        val availableHeightInHalf = availableHeight / 2

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Centers the lamp on the finger, then clamps its corner into the free area: width
                // 400 and lamp 100 leave 300, so a touch at x=100 puts the lamp at x=50.
                lampView.x = (event.x - lampView.width / 2).coerceIn(0f, availableWidth.toFloat())
                lampView.y = (event.y - lampView.height / 2).coerceIn(0f, availableHeight.toFloat())
                // Maps the corner to a sign-flipped value: with half 150, x=50 gives (50-150)/150
                // = -0.67, sent as 0.67, while x=0 sends 1 and x=300 sends -1.
                lightPositionListener?.invoke(
                    ((lampView.x - availableWidthInHalf).div(availableWidthInHalf).coerceIn(-1f, 1f)) * -1,
                    ((lampView.y - availableHeightInHalf).div(availableHeightInHalf).coerceIn(-1f, 1f)) * -1,
                )
            }

            else -> {}
        }
        // Returning true, even for a down event that moves nothing, keeps the gesture's later move
        // events coming.
        return true
    }

    fun setLampPosition(x: Float, y: Float) {
        val areaWidth = width.takeIf { it > 0 } ?: return
        val availableWidth = areaWidth - lampView.width
        val areaHeight = height.takeIf { it > 0 } ?: return
        val availableHeight = areaHeight - lampView.height

        // Reverses the drag mapping: x=1 puts the lamp at the left edge, 0 in the middle and -1 at
        // the right edge of the free area; the input is not clamped.
        lampView.x = ((x * -1) + 1) * availableWidth.toFloat() / 2f
        lampView.y = ((y * -1) + 1) * availableHeight.toFloat() / 2f
    }
}
