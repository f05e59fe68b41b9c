/*
 * Contract for layers with a drop shadow. The shadow can be set one field at a time or all at once
 * through Shadow, and each read is nullable.
 */
package galnenor.design.ui.layers

interface ShadowLayer {

    /**
     * The offsets are Float here, while the setters and shadowX and shadowY use Int.
     */
    data class Shadow(
        val color: Int,
        val xOffset: Float,
        val yOffset: Float,
        val blur: Int
    )

    fun setShadowColor(color: Int)

    fun setShadowX(xOffset: Int)

    fun setShadowY(yOffset: Int)

    fun setShadow(color: Int, xOffset: Int, yOffset: Int, blur: Int)

    fun setShadow(shadow: Shadow?)

    fun removeShadow()

    val shadow: Shadow?

    val shadowBlur: Int?

    val shadowLayerColor: Int?

    val shadowX: Int?

    val shadowY: Int?
}
