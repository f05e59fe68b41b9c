/*
 * Bottom sheet announcing an app update that arrives as a navigation argument. It shows a banner
 * and a list of changes. Its two buttons either just close it, or call openMarket for the
 * installation's market and then close it. Because isCancelable is false, back press and outside
 * touches do not dismiss it, so one of the buttons has to be used.
 */
package galnenor.splash.presentation.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.load
import galnenor.base.ui.util.openMarket
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.domain.util.appSettings
import galnenor.splash.R

class AppUpdateDialog : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_app_update) {

    private val args: AppUpdateDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        view.apply {
            val laterButton: PrimaryOutlinedButton = findViewById(R.id.laterAppUpdate)
            val nowButton: PrimaryButton = findViewById(R.id.nowAppUpdate)
            val changesText: TextView = findViewById(R.id.appUpdateChanges)
            val updateBanner: ImageView = findViewById(R.id.appUpdateBanner)

            updateBanner.load(R.drawable.im_placeholder_landscape, args.appUpdate.banner)
            // Each change becomes one line, and a null title or description is dropped before
            // joining. So a change with both reads "title: description", while one with only a
            // description is just that text.
            changesText.text = args.appUpdate.changes.joinToString("\n") { listOfNotNull(it.title, it.description).joinToString(": ") }
            changesText.movementMethod = LinkMovementMethod.getInstance()

            laterButton.setOnSafeClickListener(::onLaterClicked)
            nowButton.setOnSafeClickListener(::onUpdateNowClicked)
        }
    }

    private fun onLaterClicked(someView: View) {
        dismiss()
    }

    private fun onUpdateNowClicked(someView: View) {
        // requireActivity throws if the sheet is no longer attached. Dismissal only happens after
        // openMarket returns.
        appSettings.installationInfo.market.openMarket(requireActivity())
        dismiss()
    }
}
