/*
 * Holds shape options, currently only roundness, which defaults to 0.
 */
package galnenor.design.ui.layers.shape

 data class ShapeParameters(val roundness: Int = 0)
