/*
 * Holds one horizontal and one vertical float value as an immutable pair.
 */
package galnenor.tools.widgets.lamp

data class LightPosition(val horizontal: Float, val vertical: Float)
