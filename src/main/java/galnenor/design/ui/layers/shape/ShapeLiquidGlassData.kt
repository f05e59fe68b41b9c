/*
 * Holds the radius, size, position, rotation and glass settings for a liquid glass shape.
 */
package galnenor.design.ui.layers.shape

import galnenor.design.ui.layers.LiquidGlassLayer

 data class ShapeLiquidGlassData(val radius: Float, val width: Float, val height: Float, val x:Float = 0f, val y:Float = 0f, val rotation:Float = 0f,val config: LiquidGlassLayer.LiquidGlass = LiquidGlassLayer.LiquidGlass() )
