/*
 * Holds two Point values, start and end, with data-class equality and copy.
 */
package galnenor.tools.widgets.gradient

import android.graphics.Point

data class TouchArea(
  val start: Point,
  val end: Point,
)
