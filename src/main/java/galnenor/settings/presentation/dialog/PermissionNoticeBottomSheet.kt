/*
 * Shows a draggable bottom sheet about folder permission. Its title comes from a string resource,
 * and a second resource string is styled inside that title. The sheet's only button closes it.
 */
package galnenor.settings.presentation.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import galnenor.base.ui.buildAnnotatedText
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.settings.R

class PermissionNoticeBottomSheet :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_select_folder_guide) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val titleTextView: TextView = view.findViewById(R.id.storageCautionDialogTitle)

        val noticeButton = view.findViewById<View>(R.id.noticeButton)

        val text = resources.getString(R.string.folder_permission_caution)
        val keyword = resources.getString(R.string.files_storage_home)

        // The callback styles the start..end range it receives. It enlarges the text 1.2 times, so
        // 16sp text draws at 19.2sp, and makes it italic. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge of the range unstyled.
        titleTextView.text = text.buildAnnotatedText(
            { start, end, spannableString, _ ->
                spannableString.setSpan(
                    RelativeSizeSpan(1.2f), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            },
            keyword
        )

        // Tapping the button only dismisses the sheet and records nothing.
        noticeButton.setOnSafeClickListener { dismiss() }
    }
}
