/*
 * Shows the signed-in user's account menu as a draggable bottom sheet, with rows for purchases,
 * comments and the profile. The purchases and comments rows push their fragment onto the fragger
 * controller, unless that fragment is already on screen, and then close the sheet. The account row
 * starts the profile screen as an activity. Once the sheet is started, the profile view model's
 * state fills in the header, and a state with no user closes the sheet instead.
 */
package galnenor.vitrine.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.text.UserTextView
import galnenor.vitrine.R
import galnenor.vitrine.ui.fragment.MyCommentsFragment
import galnenor.vitrine.ui.fragment.MyPurchasesFragment

class MyAccountBottomSheet :
    GalnenorDraggableFraggerBottomSheet(R.layout.dialog_user_vitrine) {
    /**
     * Scoped to this sheet by viewModels(), so it is created with the sheet and cleared with it.
     */
    private val profileViewModel by viewModels<UserProfileViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val containerMyAccount: ConstraintLayout = view.findViewById(R.id.myAccountContainer)
        val containerMyPurchases: ConstraintLayout = view.findViewById(R.id.myPurchasesContainer)
        val containerMyComments: ConstraintLayout = view.findViewById(R.id.myCommentsContainer)
        val userAvatar: ImageView = view.findViewById(R.id.userAvatar)
        val userInformation: UserTextView = view.findViewById(R.id.profileUserInfo)
        val usernameTextView: TextView = view.findViewById(R.id.usernameTextView)

        containerMyPurchases.setOnSafeClickListener {
            // Open the purchases page unless it is already the current one
            if (findFraggerController()?.getCurrentFragment() !is MyPurchasesFragment) {
                findFraggerController()?.pushFragment(MyPurchasesFragment())
            }
            // dismiss runs on both branches, so tapping the row while the purchases page is
            // already shown only closes the sheet.
            dismiss()
        }

        containerMyComments.setOnSafeClickListener {
            // Open the comments page unless it is already the current one
            if (findFraggerController()?.getCurrentFragment() !is MyCommentsFragment) {
                findFraggerController()?.pushFragment(MyCommentsFragment())
            }
            dismiss()
        }

        containerMyAccount.setOnSafeClickListener {
            // The navigator's result is passed to startActivity, so it is an Intent. The sheet
            // closes right after the activity is launched.
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.Profile,
            ).also {
                startActivity(it)
                dismiss()
            }
        }
        // Each emitted state either fills the header or, when user is null, dismisses the sheet,
        // so the menu is never left open with an empty header.
        runWhenStarted {
            profileViewModel.observe { state ->
                state.user?.let {
                    userAvatar.load(
                        R.drawable.im_user,
                        it.avatar,
                    )
                    userInformation.text = it.fullName
                    userInformation.showBadge(it.verified)
                    // For example, username user1 shows as "@user1". Forcing LTR keeps the "@" on
                    // the left even when the layout direction is right-to-left.
                    usernameTextView.text = "@${it.username}"
                    usernameTextView.textDirection = View.TEXT_DIRECTION_LTR
                } ?: run {
                    dismiss()
                }
            }
        }
    }
}
