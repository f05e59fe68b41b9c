/*
 * Supplies four subscription benefits, shown as expandable rows, as the initial value of the API
 * view model state. Each row is built from string, drawable and colour resources and starts
 * collapsed. A click rebuilds the whole list through setState, so after any click at most one row
 * is expanded.
 */
package galnenor.account.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import galnenor.account.R
import galnenor.account.presentation.SubscriptionOption
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel

@HiltViewModel
class SubscriptionOptionViewModel @Inject constructor() :
    GalnenorApiViewModel<List<SubscriptionOption>>(
        listOf(
            SubscriptionOption(
                title = R.string.vitrine_download,
                description = R.string.vitrine_download_desc,
                isExpanded = false,
                icon = R.drawable.ic_vitrine_bold,
                iconColor = R.color.yellow_default,
                shapeColor = R.drawable.bg_circle_yellow
            ),
            SubscriptionOption(
                title = R.string.gallery_online,
                description = R.string.gallery_online_desc,
                isExpanded = false,
                icon = R.drawable.ic_photo_bold,
                iconColor = R.color.blue_default,
                shapeColor = R.drawable.bg_circle_blue
            ),
            SubscriptionOption(
                title = R.string.remove_ads,
                description = R.string.ads_remove,
                isExpanded = false,
                icon = R.drawable.ic_clapperboard,
                iconColor = R.color.pink_default,
                shapeColor = R.drawable.bg_circle_pink
            ),
            SubscriptionOption(
                title = R.string.special_offer,
                description = R.string.special_offer_desc,
                isExpanded = false,
                icon = R.drawable.ic_discount,
                iconColor = R.color.purple_default,
                shapeColor = R.drawable.bg_circle_purple
            )
        )
    ) {

    // Example: with row 1 expanded, clicking 1 collapses every row, while clicking 3 expands row 3
    // and collapses row 1. An index outside 0 to 3 matches no row, so all rows end collapsed. Each
    // call builds a new list of copies and does not change the items in place.
    fun itemClicked(itemIndex: Int) {
        // Toggles the clicked item and collapses all others
        setState { options ->
            options.mapIndexed { index, item ->
                item.copy(isExpanded = (!item.isExpanded) && itemIndex == index)
            }
        }
    }
}
