package galnenor.design.ui.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Runs listener once on press, then again after initialInterval ms and every normalInterval ms
 * while the view stays pressed.
 */
class TouchRepeatListener(
    private val initialInterval: Long,
    private val normalInterval: Long,
    private val listener: (View) -> Unit,
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())
    private var touchedView: View? = null

    private val repeatAction: Runnable = object : Runnable {
        override fun run() {
            val view = touchedView ?: return
            if (!view.isEnabled) return
            handler.postDelayed(this, normalInterval)
            listener(view)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(repeatAction)
                handler.postDelayed(repeatAction, initialInterval)
                touchedView = view
                view.isPressed = true
                listener(view)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(repeatAction)
                touchedView?.isPressed = false
                touchedView = null
                return true
            }
        }
        return false
    }
}
