/*
 * Contract for layers with a settable thickness and roundness, each read back as a nullable Int.
 */
package galnenor.design.ui.layers

interface ShapeOptionsLayer {

    fun setThickness(thickness: Int)

    fun setRoundness(roundness: Int)

    val thickness: Int?

    val roundness: Int?
}
