package galnenor.vitrine.ui.fragment

import android.view.View
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.vitrine.ui.dialog.MyAccountBottomSheet

internal object BaseVitrineFragmentAvatarClick {
    fun onAvatarClick(state: UserProfileViewModel.State, fragment: BaseVitrineFragment, view: View) {
        // A signed-in user gets the account sheet; anyone else is sent to the Register screen.
        if (state.user != null) {
            fragment.findFraggerController()?.run {
                val myAccountBottomSheet = MyAccountBottomSheet()
                myAccountBottomSheet.show(fragmentManager, MyAccountBottomSheet::class.java.name)
            }
        } else {
            fragment.startActivity(navigator.navigateTo(fragment.requireActivity(), GalnenorScreen.Register))
        }
    }
}
