/*
 * Offers three theme choices in a draggable bottom sheet. Each button saves its GalnenorTheme to
 * the app settings, then reapplies the app-wide night mode from those settings, and then closes
 * the sheet.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.uiMode
import galnenor.domain.model.GalnenorTheme
import galnenor.domain.util.getAppSettings
import galnenor.settings.R

class DarkModeBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_dark_mode) {

    /**
     * Reads the theme back from settings rather than taking it as a parameter, so it has to run
     * after setTheme or the old theme would be applied.
     */
    private fun darkModeChanged() {
        // setDefaultNightMode affects the whole app, not just this sheet.
        AppCompatDelegate.setDefaultNightMode(getAppSettings().appTheme.uiMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "Active" row maps to NightMode and the "Inactive" row to LightMode, as the listeners
        // below show.
        val nightModeButton = view.findViewById<LinearLayout>(R.id.darkModeDialogActive);
        val lightModeButton = view.findViewById<LinearLayout>(R.id.darkModeDialogInactive);
        val systemThemeButton = view.findViewById<LinearLayout>(R.id.darkModeDialogSystem);


        nightModeButton.setOnSafeClickListener {
            getAppSettings().setTheme(GalnenorTheme.NightMode)
            darkModeChanged()
            // The sheet is dismissed only after the new mode has been applied.
            this.dismiss()
        }
        systemThemeButton.setOnSafeClickListener {
            getAppSettings().setTheme(GalnenorTheme.System)
            darkModeChanged()
            this.dismiss()
        }
        lightModeButton.setOnSafeClickListener {
            getAppSettings().setTheme(GalnenorTheme.LightMode)
            darkModeChanged()
            this.dismiss()
        }


    }
}
