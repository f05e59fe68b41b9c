/*
 * Contract for a layer whose visibility can be read and set.
 */
package galnenor.design.ui.layers

interface VisibilityLayer {
    var isLayerVisible: Boolean
}
