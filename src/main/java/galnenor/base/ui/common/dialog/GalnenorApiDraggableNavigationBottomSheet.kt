/*
 * Navigation bottom sheet base that also requires subclasses to expose a nullable, reassignable
 * SnackHolder.
 */
package galnenor.base.ui.common.dialog

import androidx.annotation.LayoutRes
import galnenor.base.ui.widget.contracts.SnackHolder

abstract class GalnenorApiDraggableNavigationBottomSheet(@LayoutRes private val layoutId: Int) : GalnenorDraggableNavigationBottomSheet(layoutId) {

    abstract var snackHolder: SnackHolder?

}
