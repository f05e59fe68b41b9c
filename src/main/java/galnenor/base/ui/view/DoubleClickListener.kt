package galnenor.base.ui.view

import android.os.SystemClock
import android.view.View

/**
 * Runs callback when a second click follows the first within intervalMillis.
 */
class DoubleClickListener(
    private val intervalMillis: Long = 300L,
    private val callback: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) {
            lastClickTime = 0L
            callback(view)
        } else {
            lastClickTime = now
        }
    }
}
