/*
 * Shows three language rows in a bottom sheet. Each stores a locale code ("fa", "en" or "ar")
 * through getAppSettings, passes the stored locale's name to the host GalnenorActivity, and
 * dismisses the sheet, in that order.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import galnenor.base.ui.common.activity.GalnenorActivity
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.domain.util.getAppSettings
import galnenor.settings.R

class LocaleBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_language) {
    /**
     * Passes the stored locale name to the host activity. The cast throws ClassCastException if
     * the host is not a GalnenorActivity.
     */
    private fun checkRecreation() {
        (requireActivity() as GalnenorActivity).setLocaleName(getAppSettings().currentLocale.name)
    }

    /**
     * setLocale runs before checkRecreation because checkRecreation reads currentLocale back from
     * settings. The name it hands to the activity is therefore read only after this tap's write.
     */
    private fun onPersianClick() {
        getAppSettings().setLocale("fa")
        checkRecreation()
        dismiss()
    }

    private fun onEnglishClick() {
        getAppSettings().setLocale("en")
        checkRecreation()
        dismiss()
    }

    private fun onArabicClick() {
        getAppSettings().setLocale("ar")
        checkRecreation()
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.localeDialogPersian).setOnSafeClickListener { onPersianClick() }
        view.findViewById<LinearLayout>(R.id.localeDialogEnglish).setOnSafeClickListener { onEnglishClick() }
        view.findViewById<LinearLayout>(R.id.localeDialogArabic).setOnSafeClickListener { onArabicClick() }
    }
}
