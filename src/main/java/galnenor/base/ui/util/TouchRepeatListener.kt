package galnenor.base.ui.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Runs onAction when the view is pressed, then again after initialDelayMillis and every
 * repeatDelayMillis while it stays pressed.
 */
class TouchRepeatListener(
    private val initialDelayMillis: Long,
    private val repeatDelayMillis: Long,
    private val onAction: (View) -> Unit,
) : View.OnTouchListener {
    private val handler = Handler(Looper.getMainLooper())
    private var touchedView: View? = null

    private val repeat = object : Runnable {
        override fun run() {
            val view = touchedView ?: return
            onAction(view)
            handler.postDelayed(this, repeatDelayMillis)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(repeat)
                touchedView = view
                onAction(view)
                handler.postDelayed(repeat, initialDelayMillis)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(repeat)
                touchedView = null
            }
        }
        return true
    }
}
