package ir.tapsell.plus

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Animation step callback; `$id` selects which snap fling handler receives the scope.
public class SnapFlingFunction(
    @JvmField public val `$velocity`: Float,
    @JvmField public val `$offsetRef`: Ref.FloatRef,
    @JvmField public val `$scope`: ScrollScope,
    @JvmField public val `$snapLayoutInfoProvider`: Function1<Any?, Any?>,
    @JvmField public val `$id`: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be an AnimationScope, or the cast throws. Id 0 steps the decay animation and every
     * other id the animation to the target, with the same four captured values.
     */
    override fun invoke(p1: Any?): Any? {
        val animationScope = p1 as AnimationScope<Float, *>
        val value = animationScope.value
        // The step's value, kept on the target's side of zero.
        val finalValue = when {
            `$velocity` == 0f -> 0f
            `$velocity` > 0f -> value.coerceAtMost(`$velocity`)
            else -> value.coerceAtLeast(`$velocity`)
        }
        // Scrolls by delta and reports what was consumed; cancels the animation when scrolling is
        // cancelled.
        fun consume(delta: Float): Float {
            var consumed = 0f
            try {
                consumed = `$scope`.scrollBy(delta)
            } catch (_: CancellationException) {
                animationScope.cancelAnimation()
            }
            `$snapLayoutInfoProvider`(consumed)
            return consumed
        }
        if (`$id` == 0) {
            if (abs(value) >= abs(`$velocity`)) {
                val delta = finalValue - `$offsetRef`.element
                if (abs(delta - consume(delta)) > 0.5f) animationScope.cancelAnimation()
                animationScope.cancelAnimation()
                `$offsetRef`.element = finalValue
            } else {
                val delta = value - `$offsetRef`.element
                if (abs(delta - consume(delta)) > 0.5f) animationScope.cancelAnimation()
                `$offsetRef`.element = value
            }
        } else {
            val delta = finalValue - `$offsetRef`.element
            val consumed = consume(delta)
            if (abs(delta - consumed) > 0.5f || finalValue != animationScope.value) {
                animationScope.cancelAnimation()
            }
            `$offsetRef`.element += consumed
        }
        return Unit
    }
}
