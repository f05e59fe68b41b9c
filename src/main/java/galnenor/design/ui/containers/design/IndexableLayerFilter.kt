/*
 * Predicate that returns true for any object implementing IndexableLayer, and false for null and
 * all other values.
 */
package galnenor.design.ui.containers.design

import galnenor.design.ui.layers.IndexableLayer

object IndexableLayerFilter : (Any?) -> Boolean {
    override operator fun invoke(obj: Any?): Boolean {
        return obj is IndexableLayer
    }
}
