/*
 * Contract for layers holding default, horizontal and vertical rotation values.
 */
package galnenor.design.ui.layers

interface RotatableLayer {
    var defaultRotation: Float
    var horizontalRotation: Float
    var verticalRotation: Float
}
