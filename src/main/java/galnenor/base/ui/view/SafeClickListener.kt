package galnenor.base.ui.view

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when intervalMillis have passed since the last one it passed on, so a
 * quick second tap does not run the action twice.
 */
class SafeClickListener(
    private val intervalMillis: Long = 1000L,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onSafeClick(view)
    }
}
