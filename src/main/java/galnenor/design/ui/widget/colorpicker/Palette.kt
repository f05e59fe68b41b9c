/*
 * Provides a default array of twenty color integers, parsed from hex strings once when the object
 * is first accessed.
 */
package galnenor.design.ui.widget.colorpicker

import android.graphics.Color

object Palette {
    /**
     * Declared as var, so callers can swap the whole array, and its elements can also be changed
     * in place.
     */
    var DEFAULT = intArrayOf(
        Color.parseColor("#000000"),  Color.parseColor("#373737"),
        Color.parseColor("#894862"),  Color.parseColor("#ef1e72"),  Color.parseColor("#ef1ebb"),


        Color.parseColor("#a31eef"),  Color.parseColor("#631eef"),
        Color.parseColor("#1e63ef"),  Color.parseColor("#1ec5ef"),
        Color.parseColor("#1eef99"),  Color.parseColor("#1eef37"),  Color.parseColor("#9eef1e"),
        Color.parseColor("#d4ef1e"),  Color.parseColor("#efbb1e"),  Color.parseColor("#ef631e"),
        Color.parseColor("#ef3c1e"),  Color.parseColor("#ee8b7a"),
        Color.parseColor("#f5bdb4"),  Color.parseColor("#f8e8e6"),
        Color.parseColor("#ffffff")
    )
}
