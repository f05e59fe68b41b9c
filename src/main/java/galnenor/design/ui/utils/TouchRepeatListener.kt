package galnenor.design.ui.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Calls [listener] once on touch down, again after [initialInterval] ms, and then every
 * [normalInterval] ms while the view stays pressed.
 */
class TouchRepeatListener(
    private val initialInterval: Int,
    private val normalInterval: Int,
    private val listener: (View) -> Unit,
) : View.OnTouchListener {
    /** For Java callers that hand a click listener. */
    constructor(initialInterval: Int, normalInterval: Int, listener: View.OnClickListener) :
        this(initialInterval, normalInterval, { view: View -> listener.onClick(view) })

    private val handler = Handler(Looper.getMainLooper())
    private var touchedView: View? = null

    private val handlerRunnable: Runnable = object : Runnable {
        override fun run() {
            val view = touchedView ?: return
            if (view.isEnabled) {
                handler.postDelayed(this, normalInterval.toLong())
                listener(view)
            } else {
                // The view was disabled while pressed: stop repeating as if it were released.
                handler.removeCallbacks(this)
                view.isPressed = false
                touchedView = null
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(handlerRunnable)
                handler.postDelayed(handlerRunnable, initialInterval.toLong())
                touchedView = view
                view.isPressed = true
                listener(view)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(handlerRunnable)
                touchedView?.isPressed = false
                touchedView = null
                return true
            }
        }
        return false
    }
}
