/*
 * Draggable bottom sheet base whose navController is set from findNavController in onViewCreated.
 */
package galnenor.base.ui.common.dialog

import androidx.annotation.LayoutRes

abstract class GalnenorDraggableNavigationBottomSheet(@LayoutRes private val layoutId: Int) : GalnenorDraggableBottomSheet(layoutId, hasNavController = true)
