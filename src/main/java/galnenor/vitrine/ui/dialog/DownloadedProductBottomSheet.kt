/*
 * Shows a confirmation sheet after a product download, with the product name highlighted, an
 * optional designer card and one follow-up button. A caller builds it through create, which stores
 * a ProductDownloadInfo under "downloadInfo"; onViewCreated reads it back, fills the views, and
 * picks the button's label and click handler from the download type. Every click path ends by
 * dismissing the sheet. Once the sheet is resumed, it also watches the user profile state and
 * closes itself when no user is present.
 */
package galnenor.vitrine.ui.dialog

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.bundleOf
import galnenor.vitrine.R
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.ProductDownloadInfo
import galnenor.vitrine.ui.ProductDownloadType
import galnenor.vitrine.ui.fragment.VitrineDesignerFragment

@AndroidEntryPoint
class DownloadedProductBottomSheet :
    Hilt_DownloadedProductBottomSheet(R.layout.dialog_download_succeed) {

    /**
     * View references are bound in onViewCreated, so reading them before that point throws because
     * they are lateinit.
     */
    private lateinit var messageTextView: TextView
    private lateinit var designerImageView: ImageView
    private lateinit var designerTextView: UserTextView
    private lateinit var designerMessageTextView: TextView
    private lateinit var designerCardView: MaterialCardView
    private lateinit var button: PrimaryOutlinedButton

    /**
     * Fragment-scoped view model, observed only from the resumed block at the end of
     * onViewCreated.
     */
    private val profileViewModel by viewModels<UserProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageTextView = view.findViewById(R.id.messageTextView)
        designerMessageTextView = view.findViewById(R.id.designerMessageTextView)
        designerImageView = view.findViewById(R.id.designerImage)
        designerCardView = view.findViewById(R.id.designerCard)
        designerTextView = view.findViewById(R.id.designerName)
        button = view.findViewById(R.id.navigateButton)
        val arguments = requireArguments()
        // API 33 and later use the typed getSerializable, and older versions fall back to the
        // deprecated untyped get plus a cast. Both branches throw if the "downloadInfo" argument
        // is absent, so the sheet must be built through create.
        val downloadInfo = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("downloadInfo", ProductDownloadInfo::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            arguments.get("downloadInfo") as ProductDownloadInfo
        }

        messageTextView.text = succeedTitle(downloadInfo.productName)
        val designer = downloadInfo.designerUiModel
        // Without a designer, the card and the designer message are both hidden, so nothing
        // designer-specific is shown.
        if (designer != null) {
            designerMessageTextView.text = designerMessage(designer.name)
            designerCardView.visible()
            designerMessageTextView.visible()
            designerTextView.text = designer.name
            designerTextView.showBadge(designer.isVerified)
            designerImageView.load(R.drawable.im_user, designer.avatar)
            designerCardView.setOnSafeClickListener { onDesignerClicked(designer, it) }
        } else {
            designerCardView.gone()
            designerMessageTextView.gone()
        }


        // Only the Project type gets a button that opens the projects screen. Every other type
        // shows the new-design label, and that button just dismisses.
        if (downloadInfo.type == ProductDownloadType.Project) {
            button.setText(getString(R.string.go_to_projects))
            button.setOnSafeClickListener { onOpenProjectsClicked(it) }
        } else {
            button.setText(resources.getString(R.string.new_design))
            button.setOnSafeClickListener { onDismissClicked(it) }
        }
        // A user state of null, seen once the sheet is resumed, closes it through
        // onProfileStateChanged.
        runWhenResumed {
            profileViewModel.observe { onProfileStateChanged(it) }
        }
    }

    private fun succeedTitle(projectName: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            resources.getString(
                R.string.download_success_message,
                projectName,
            ),
        )
        // indexOf takes the first occurrence of the name in the formatted text. For example, if
        // the text were "Saved Logo", the start would be 6 and the colour span would cover 6..10.
        // The name must appear verbatim in the formatted string for the span bounds to be valid.
        val gradientSpannableStart = spannableStringBuilder.indexOf(projectName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                requireContext().getThemeColor(
                    R.attr.colorSecondary,
                ),
            ),
            gradientSpannableStart,
            gradientSpannableStart + projectName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Copies the builder into an immutable SpannedString so later edits to the builder cannot
        // change the shown text.
        return spannableStringBuilder.let(::SpannedString)
    }

    private fun designerMessage(designerName: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            resources.getString(
                R.string.product_download_succeed,
                designerName,
            ),
        )
        // Same first-occurrence lookup as succeedTitle, but the designer's name is made bold
        // instead of coloured.
        val nameStartIndex = spannableStringBuilder.indexOf(designerName)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            nameStartIndex,
            nameStartIndex + designerName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannableStringBuilder.let(::SpannedString)
    }

    /**
     * The designer page is pushed only when a controller is found, but the sheet is dismissed
     * either way.
     */
    private fun onDesignerClicked(designer: DesignerUiModel, anchor: View) {
        val fraggerController = findFraggerController()
        if (fraggerController != null) {
            val fragment = VitrineDesignerFragment.create(designer.id)
            fraggerController.pushFragment(fragment)
        }
        dismiss()
    }

    private fun onOpenProjectsClicked(anchor: View) {
        // The activity intent is built and started before dismiss, while requireActivity still has
        // an attached activity.
        val intent = navigator.navigateTo(requireActivity(), GalnenorScreen.VitrineProject)
        startActivity(intent)
        dismiss()
    }

    private fun onDismissClicked(anchor: View) {
        dismiss()
    }

    /**
     * Any state whose user is null closes the sheet, and states with a user leave it open.
     */
    fun onProfileStateChanged(state: UserProfileViewModel.State) {
        if (state.user == null) {
            dismiss()
        }
    }

    companion object {
        /**
         * Stores the info in the fragment arguments, so it is available again when onViewCreated
         * runs after recreation.
         */
        fun create(downloadInfo: ProductDownloadInfo): DownloadedProductBottomSheet =
            DownloadedProductBottomSheet().also {
                it.arguments = bundleOf("downloadInfo" to downloadInfo)
            }
    }
}
