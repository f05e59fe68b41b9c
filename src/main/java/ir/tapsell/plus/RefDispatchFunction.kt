package ir.tapsell.plus

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.ui.input.nestedscroll.a
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.NavGraphNavigator
import kotlin.jvm.internal.Ref

/**
 * A single function over one shared ObjectRef. kind picks the target. Every kind other than 0 to
 * 2, including negative ones, takes the TraversableNode branch.
 */
class RefDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val ref: Ref.ObjectRef<*>,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> d(
            ref,
            value as Placeable,
        )
        1 -> f(
            ref,
            value as Placeable,
        )
        2 -> NavGraphNavigator.c(ref, value as String)
        else -> a(ref, value as TraversableNode)
    }
}
