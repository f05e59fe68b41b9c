/*
 * Read-only width and height of a layer, as whole numbers.
 */
package galnenor.design.ui.layers

interface SizeLayer {

    val layerWidth: Int

    val layerHeight: Int
}
