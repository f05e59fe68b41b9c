/*
 * Two-way contract for the main splash screen. The presenter receives view-model state, badge
 * changes and ad-loading flags. In return it pushes grid items, user name and level, avatar, list
 * items and an optional message card into the view. Default values on setUserName and setAvatar
 * let callers leave out the verified flag, the login flag and the avatar URL.
 */
package galnenor.splash.presentation.contract

import android.content.Context
import androidx.annotation.DrawableRes
import galnenor.base.ui.model.SplashGridItem
import galnenor.domain.model.UserLevel
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

interface SplashMainContract {

    interface View : BaseViewContract {
        fun setGridItems(items: List<SplashGridItem>)
        fun setBottomGridItems(items: List<SplashGridItem>)
        fun setUserName(name: String, verified: Boolean = false, isLoggedIn: Boolean = false)
        fun setUserLevel(userLevel: UserLevel)
        fun setAvatar(@DrawableRes placeHolder: Int, url: String? = null)
        fun setApiListItems(items: List<SplashListItemType>)
        fun getViewContext(): Context
        fun showSplashMessageCard(message: SplashMessageUiModel?)
    }

    interface Presenter : BasePresenterContract {
        fun stateChanged(state: MainFragmentViewModel.State)
        fun badgeChanged(badges: MainFragmentViewModel.BadgeState)
        fun adLoadingChanged(isLoadingAd: Boolean)
    }
}
