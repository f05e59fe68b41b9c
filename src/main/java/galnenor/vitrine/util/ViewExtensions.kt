package galnenor.vitrine.util

import android.animation.ObjectAnimator
import android.view.View

/**
 * Animates the view's rotation from [from] to [to] degrees.
 */
fun View.rotateTo(from: Float, to: Float) {
    ObjectAnimator.ofFloat(this, View.ROTATION, from, to).start()
}
