package ir.tapsell.plus

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import kotlin.jvm.internal.Ref

// Animation step callback; `$id` selects which snap fling handler receives the scope.
public class SnapFlingFunction(
    @JvmField public val `$velocity`: Float,
    @JvmField public val `$offsetRef`: Ref.FloatRef,
    @JvmField public val `$scope`: ScrollScope,
    @JvmField public val `$snapLayoutInfoProvider`: Function1<Any?, Any?>,
    @JvmField public val `$id`: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be an AnimationScope, or the cast throws. Id 0 goes to b and every other id goes to
     * a, with the same four captured values.
     */
    override fun invoke(p1: Any?): Any? = when (`$id`) {
        0 -> b(
            `$velocity`,
            `$offsetRef`,
            `$scope`,
            `$snapLayoutInfoProvider`,
            p1 as AnimationScope<*, *>
        )

        else -> a(
            `$velocity`,
            `$offsetRef`,
            `$scope`,
            `$snapLayoutInfoProvider`,
            p1 as AnimationScope<*, *>
        )
    }
}
