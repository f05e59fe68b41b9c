/*
 * Each constant pairs a highlight colour resource with a default colour resource; Green takes both
 * from the green_light resources.
 */
package galnenor.base.ui

import androidx.annotation.ColorRes
import galnenor.base.R

enum class UiColor(@ColorRes val highlightColor: Int, @ColorRes val color: Int) {

    Blue(R.color.blue_highlight, R.color.blue_default),
    Red(R.color.red_highlight, R.color.red_default),
    Pink(R.color.pink_highlight, R.color.pink_default),
    Purple(R.color.purple_highlight, R.color.purple_default),
    Yellow(R.color.yellow_highlight, R.color.yellow_default),
    Green(R.color.green_light_highlight, R.color.green_light)
}
