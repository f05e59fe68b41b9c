/*
 * Offers two rows in a bottom sheet. Tapping one stores RTL or LTR through setLayoutDirection on
 * the object getAppSettings returns, then dismisses the sheet. The sheet keeps no state of its
 * own, and closing it without a tap writes nothing.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.domain.model.LayoutDirection
import galnenor.domain.util.getAppSettings
import galnenor.settings.R

class LayoutDirectionBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_layout_direction) {
    private fun onRtlClick() {
        // Stores the direction first and dismisses second, so the write is made before the sheet
        // closes.
        getAppSettings().setLayoutDirection(LayoutDirection.RTL)
        dismiss()
    }

    private fun onLtrClick() {
        getAppSettings().setLayoutDirection(LayoutDirection.LTR)
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.layoutDirectionDialogRtl).setOnSafeClickListener { onRtlClick() }
        view.findViewById<LinearLayout>(R.id.layoutDirectionDialogLtr).setOnSafeClickListener { onLtrClick() }
    }
}
