package ir.tapsell.plus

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
        // 0 and 1 keep the flow layout's measured ellipsis placeable.
        0, 1 -> {
            (ref as Ref.ObjectRef<Placeable>).element = value as Placeable
            Unit
        }
        2 -> NavGraphNavigator.c(ref, value as String)
        // Keeps the first attached node of the search for the nearest attached nested scroll
        // ancestor, and stops the search there.
        else -> {
            val node = value as TraversableNode
            if (node.node.isAttached) {
                (ref as Ref.ObjectRef<TraversableNode>).element = node
                false
            } else {
                true
            }
        }
    }
}
