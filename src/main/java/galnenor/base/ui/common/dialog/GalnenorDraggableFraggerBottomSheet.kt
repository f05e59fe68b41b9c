/*
 * Draggable bottom sheet base with hasNavController false, so navController stays unset.
 */
package galnenor.base.ui.common.dialog

import androidx.annotation.LayoutRes

abstract class GalnenorDraggableFraggerBottomSheet(@LayoutRes private val layoutId: Int) : GalnenorDraggableBottomSheet(layoutId, hasNavController = false)
