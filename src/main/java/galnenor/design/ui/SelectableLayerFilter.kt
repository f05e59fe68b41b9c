/*
 * Predicate that is true only for SelectableLayer values. Null gives false.
 */
package galnenor.design.ui

import galnenor.design.ui.layers.SelectableLayer

private object SelectableLayerFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is SelectableLayer
    }
}
