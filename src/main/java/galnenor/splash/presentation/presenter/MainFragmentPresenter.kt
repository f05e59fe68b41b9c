/*
 * Drives the splash main screen by building two fixed lists of grid tiles at construction, pushing
 * them to the view, and then patching them as view-model callbacks arrive. Badge and ad-loading
 * updates replace single tiles by index with copies and re-push both lists. Social-link updates
 * remap the bottom list to swap two tiles' labels and icons. stateChanged forwards user info, the
 * API list once the splash model is retrieved, the social links and the moved-directory warning
 * flag to the view. Tile order is shared state, because every index-based update assumes the order
 * set up in the initializers.
 */
package galnenor.splash.presentation.presenter

import androidx.core.content.ContextCompat
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.activity.GalnenorPresenter
import galnenor.base.ui.model.SplashBadge
import galnenor.base.ui.model.SplashGridItem
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.splash.R
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.domain.model.SplashModel
import galnenor.splash.presentation.contract.SplashMainContract
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

class MainFragmentPresenter(view: SplashMainContract.View) : GalnenorPresenter<SplashMainContract.View>(view),
    SplashMainContract.Presenter {
    /**
     * Only the grid tiles are pushed here; user data and list content reach the view later through
     * stateChanged.
     */
    override fun onViewCreated() {
        setGridItems()
    }

    /**
     * Built during construction, so the view passed in must already answer resources() and
     * getViewContext() at that point. Order matters: badgeChanged addresses index 1 as Vitrine and
     * index 3 as Settings.
     */
    private val mainGridItems = mutableListOf(
        SplashGridItem(
            title = view.resources().getString(R.string.projects),
            icon = R.drawable.ic_project_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.blue_default),
            background = R.drawable.bg_splash_grid_item_blue,
            type = SplashGridItem.Type.Projects,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.vitrine),
            icon = R.drawable.ic_vitrine_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.yellow_default),
            background = R.drawable.bg_splash_grid_item_yellow,
            type = SplashGridItem.Type.Vitrine,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.photos),
            icon = R.drawable.ic_photo_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.pink_default),
            background = R.drawable.bg_splash_grid_item_pink,
            type = SplashGridItem.Type.Photos,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.settings),
            icon = R.drawable.ic_settings_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.purple_default),
            background = R.drawable.bg_splash_grid_item_purple,
            type = SplashGridItem.Type.Settings,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.aida_title),
            icon = R.drawable.ic_ai_iconly,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.blue_default),
            background = R.drawable.bg_splash_grid_item_blue,
            type = SplashGridItem.Type.Aida,
        ),
    )

    /**
     * Inside run, these calls resolve to the view's list-taking setters, so each call re-sends
     * both full lists, including tiles that did not change.
     */
    private fun setGridItems() =
        view.run {
            setGridItems(mainGridItems)
            setBottomGridItems(bottomGridItems)
        }

    /**
     * A var because socialLinksUpdated replaces the whole list. badgeChanged relies on index 0
     * being Challenge and index 6 being AboutUs, and adLoadingChanged relies on the last tile,
     * which is Support in this order.
     */
    private var bottomGridItems = mutableListOf(
        SplashGridItem(
            title = view.resources().getString(R.string.challenges),
            icon = R.drawable.ic_gift_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.blue_default),
            background = R.drawable.bg_splash_grid_item_blue,
            type = SplashGridItem.Type.Challenge,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.arts),
            icon = R.drawable.ic_talar,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.yellow_default),
            background = R.drawable.bg_splash_grid_item_yellow,
            type = SplashGridItem.Type.Talar,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.instagram),
            icon = R.drawable.ic_instagram_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.pink_default),
            background = R.drawable.bg_splash_grid_item_pink,
            type = SplashGridItem.Type.Instagram,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.tutorial),
            icon = R.drawable.ic_play_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.purple_default),
            background = R.drawable.bg_splash_grid_item_purple,
            type = SplashGridItem.Type.Tutorial,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.telegram),
            icon = R.drawable.ic_telegram_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.blue_default),
            background = R.drawable.bg_splash_grid_item_blue,
            type = SplashGridItem.Type.Telegram,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.news),
            icon = R.drawable.ic_news_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.yellow_default),
            background = R.drawable.bg_splash_grid_item_yellow,
            type = SplashGridItem.Type.News,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.info),
            icon = R.drawable.ic_info_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.pink_default),
            background = R.drawable.bg_splash_grid_item_pink,
            type = SplashGridItem.Type.AboutUs,
        ),
        SplashGridItem(
            title = view.resources().getString(R.string.support_us),
            icon = R.drawable.ic_support_bold,
            iconColor = ContextCompat.getColor(view.getViewContext(), R.color.purple_default),
            background = R.drawable.bg_splash_grid_item_purple,
            type = SplashGridItem.Type.Support,
        ),
    )

    /**
     * Each badged tile is replaced with a copy rather than mutated. A count above zero becomes a
     * counter and zero or less clears the badge: vitrine = 3 gives Counter(3) on the Vitrine tile,
     * and vitrine = 0 gives None.
     */
    override fun badgeChanged(badges: MainFragmentViewModel.BadgeState) {
        mainGridItems[3] =
            mainGridItems[3].copy(
                badge =
                    if (badges.settings)
                        SplashBadge.Simple
                    else
                        SplashBadge.None
            )
        mainGridItems[1] =
            mainGridItems[1].copy(
                badge =
                    if (badges.vitrine > 0)
                        SplashBadge.Counter(badges.vitrine)
                    else
                        SplashBadge.None
            )
        bottomGridItems[0] =
            bottomGridItems[0].copy(
                badge = if (badges.challenge > 0) {
                    SplashBadge.Counter(badges.challenge)
                } else {
                    SplashBadge.None
                }
            )
        // Index 6 is the AboutUs tile in the initial order.
        bottomGridItems[6] =
            bottomGridItems[6].copy(
                badge =
                    if (badges.aboutUs)
                        SplashBadge.Simple
                    else
                        SplashBadge.None
            )
        // Both lists are re-pushed once, after all four copies are in place, so the view gets a
        // single update.
        setGridItems()
    }

    private fun showApiLists(items: List<SplashListItemType>) =
        view.setApiListItems(items)

    /**
     * The placeholder drawable is passed along with the avatar, which is null when there is no
     * user. Without a user, the name slot shows the login string with both flags set to false.
     */
    private fun showUser(user: User?, level: UserLevel) {
        view.run {
            setAvatar(R.drawable.im_user, user?.avatar)
            if (user != null) {
                setUserName(user.fullName, user.verified, true)
            } else {
                setUserName(resources().getString(R.string.login), false, false)
            }
            setUserLevel(level)
        }
    }

    /**
     * The Instagram tile shows Instagram only when the first link is named Instagram, and Aparat
     * otherwise. The Telegram tile shows Telegram only when the second link is Telegram, and
     * Rubika otherwise. All other tiles pass through unchanged, and map keeps their order, so the
     * index-based updates still reach the same tiles.
     */
    private fun socialLinksUpdated(firstLink: SocialLink, secondLink: SocialLink) {
        bottomGridItems = bottomGridItems.map {
            when (it.type) {
                SplashGridItem.Type.Instagram -> {
                    SplashGridItem(
                        view.resources().getString(if (firstLink.name == SocialLinkName.Instagram) R.string.instagram else R.string.aparat),
                        if (firstLink.name == SocialLinkName.Instagram) R.drawable.ic_instagram_bold else R.drawable.ic_aparat,
                        ContextCompat.getColor(view.getViewContext(), R.color.pink_default),
                        R.drawable.bg_splash_grid_item_pink,
                        SplashGridItem.Type.Instagram,
                    )
                }

                SplashGridItem.Type.Telegram -> {
                    SplashGridItem(
                        view.resources().getString(if (secondLink.name == SocialLinkName.Telegram) R.string.telegram else R.string.rubika),
                        if (secondLink.name == SocialLinkName.Telegram) R.drawable.ic_telegram_bold else R.drawable.ic_cube,
                        ContextCompat.getColor(view.getViewContext(), R.color.blue_default),
                        R.drawable.bg_splash_grid_item_blue,
                        SplashGridItem.Type.Telegram,
                    )
                }

                else -> {
                    it
                }
            }
        }.toMutableList()
        // Only the bottom list is sent, since the main tiles are not touched here.
        view.setBottomGridItems(bottomGridItems)
    }

    override fun stateChanged(state: MainFragmentViewModel.State) {
        showUser(state.user, state.userLevel)
        // For any other splash model state, the API list already shown stays in place. The cast is
        // unchecked and assumes the retrieved data is a SplashModel.
        if (state.splashModel is Retrieved<*>)
            showApiLists((state.splashModel as Retrieved<SplashModel>).data.list)
        showUser(state.user, state.userLevel)
        socialLinksUpdated(state.socialLinks.first, state.socialLinks.second)
        view.showSplashMessageCard(state.shouldShowMovedDirWarning)
    }

    /**
     * Sets the loading flag on whichever tile is last in the bottom list, Support in the initial
     * order, then re-pushes both lists.
     */
    override fun adLoadingChanged(isLoadingAd: Boolean){
        bottomGridItems[bottomGridItems.lastIndex] = bottomGridItems.last().copy(isLoading = isLoadingAd)
        setGridItems()
    }
}
