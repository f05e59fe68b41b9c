/*
 * Row model for the filter list: a transformation, a bitmap and a selection flag that defaults to
 * false.
 */
package galnenor.design.ui.screens.background.edit

import android.graphics.Bitmap
import galnenor.filters.contract.BitmapTransformation

data class BitmapFilterUiModel(val filter: BitmapTransformation, val isSelected: Boolean = false, val bitmap: Bitmap)
