/*
 * Inflates the dialog_download_art_succeed layout through its Hilt base class, then binds
 * navigateButton so that a tap only dismisses the sheet.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryOutlinedButton

@AndroidEntryPoint
class DownloadedArtBottomSheet : Hilt_DownloadedArtBottomSheet(
    R.layout.dialog_download_art_succeed
) {
    private lateinit var navigateButton: PrimaryOutlinedButton
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lateinit field before this assignment would throw, so the lookup must run
        // right after the view exists.
        navigateButton = view.findViewById(R.id.navigateButton)
        navigateButton.setOnSafeClickListener {
            dismiss()
        }

    }
}
