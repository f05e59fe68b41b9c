/*
 * Contract for layers with a mutable floating-point opacity value.
 */
package galnenor.design.ui.layers

interface OpacityLayer {
    var opacity: Float
}
