@file:JvmName("BaseDesignToolKt")

package galnenor.design.ui.containers.design

import android.view.View
import androidx.core.view.children

/**
 * Selected ids with no matching view give null, which is not counted, as long as T is not
 * nullable.
 */
inline fun <reified T> BaseDesignTool.countLayers(): Int {
    return selectedLayers.count { canvasBoard.findViewById<View>(it) is T }
}

/**
 * The result follows the iteration order of the selected-id set, not the layer order on the board.
 */
inline fun <reified T> BaseDesignTool.firstLayerOrNull(): T? {
    return selectedLayers.map { canvasBoard.findViewById<View>(it) }.filterIsInstance<T>().firstOrNull()
}

/**
 * Returns the child views of canvasBoard that are instances of the specified type T.
 */
inline fun <reified T> BaseDesignTool.layers(): List<T> {
    return canvasBoard.children.filterIsInstance<T>().toList()
}

/**
 * Returns the selected child views of canvasBoard that are instances of the specified type T,
 * each paired with its index in canvasBoard.
 */
inline fun <reified T> BaseDesignTool.filterLayersIndexed(): List<Pair<Int, T>> {
    // The index counts every child, including non-T views; selectedLayers is read once per
    // child.
    return canvasBoard.children
        .mapIndexedNotNull { index, view ->
            if (view is T && selectedLayers.contains(view.id)) {
                index to view
            } else null
        }
        .toList()
}

/**
 * Looks up the views of the selected layer ids in canvasBoard and returns
 * those that are instances of the specified type T.
 */
inline fun <reified T> BaseDesignTool.filterLayers(): List<T> {
    return selectedLayers.map { canvasBoard.findViewById<View>(it) }
        .filterIsInstance<T>()
}


/**
 * viewAction runs on any view with this id, even when the cast to T then fails and null is
 * returned.
 */
inline fun <reified T> BaseDesignTool.findLayer(id: Int, viewAction: (View) -> Unit = {}): T? {
    return canvasBoard.findViewById<View>(id)?.apply(viewAction) as? T
}

/**
 * Only direct children are searched, unlike findLayer, which can also find nested views. The index
 * counts all children: with [non-T, T] the match has index 1.
 */
inline fun <reified T> BaseDesignTool.findLayerIndexed(
    id: Int, viewAction: (View) -> Unit = {},
): Pair<Int, T>? {
    val target = canvasBoard.children
        .mapIndexedNotNull { index, view -> if (view is T) index to view else null }
        .firstOrNull { (it.second as? View)?.id == id }
    target?.second?.apply(viewAction)
    return target
}


inline fun <reified T> BaseDesignTool.findLayerIndexed(
    filter: (T) -> Boolean, viewAction: (View) -> Unit = {},
): Pair<Int, T>? {
    return canvasBoard.children
        .mapIndexedNotNull { index, view -> if (view is T) index to view else null }
        .firstOrNull { filter(it.second) }
        ?.apply { second.apply(viewAction) }
}
