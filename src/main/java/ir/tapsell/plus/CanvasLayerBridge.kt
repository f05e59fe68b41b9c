// Compose internals are reached the way the compiled library code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package ir.tapsell.plus

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.text.input.internal.IntIntervalTree
import androidx.compose.foundation.text.input.internal.Node
import androidx.compose.ui.geometry.Offset

/** The node's parent in the tree, for Java callers that cannot name the mangled member. */
fun intervalTreeParent(tree: IntIntervalTree<*>, node: Int): Int = Node(node).let { with(tree) { it.parent.index } }

/** The node's left child, for the same callers. */
fun intervalTreeLeft(tree: IntIntervalTree<*>, node: Int): Int = Node(node).let { with(tree) { it.left.index } }

/** Offset.Unspecified as its packed value. */
fun offsetUnspecified(): Long = Offset.Unspecified.packedValue

/** Offset.Zero as its packed value. */
fun offsetZero(): Long = Offset.Zero.packedValue

/** transformByWithCentroid with the offsets passed as packed values. */
fun transformByWithCentroid(scope: TransformScope, centroid: Long, zoom: Float, pan: Long, rotation: Float) =
    scope.transformByWithCentroid(Offset(centroid), zoom, Offset(pan), rotation)
