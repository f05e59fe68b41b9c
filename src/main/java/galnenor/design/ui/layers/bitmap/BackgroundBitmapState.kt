/*
 * Holds the background image uri, its optional bitmap filter and color filter.
 */
package galnenor.design.ui.layers.bitmap

import galnenor.filters.contract.BitmapFilter

data class BackgroundBitmapState (
    val uri: String? = null,
    val filter: BitmapFilter? = null,
    val colorFilter: Int? = null,
)
