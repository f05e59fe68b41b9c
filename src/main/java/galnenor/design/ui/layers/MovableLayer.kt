/*
 * Contract for layers whose X and Y position can be set.
 */
package galnenor.design.ui.layers

interface MovableLayer {
    var layerX: Float
    var layerY: Float
}
