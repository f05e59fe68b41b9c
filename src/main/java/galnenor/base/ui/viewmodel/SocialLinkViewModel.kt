/*
 * Keeps the social links from the use case as view state and logs an analytics event when a link
 * is tapped. The state starts from the links' current value. A coroutine then collects the links
 * flow and swaps each new list into the state, and every new State rebuilds its UI models. Both
 * click handlers log the same event type, one taking the domain link and one its UI model.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.SocialLinkClick
import galnenor.analytics.services.AnalyticsService
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.model.SocialLinkUiModel
import galnenor.base.ui.model.toSocialLinkUiModel
import galnenor.domain.model.SocialLink
import galnenor.domain.store.SocialLinksUseCase

class SocialLinkViewModel(
    private val socialLinksDataStore: SocialLinksUseCase,
    private val analyticsServices: AnalyticsService,
) : GalnenorStateViewModel<SocialLinkViewModel.State>(
    initialState = State(socialLinksDataStore.links.value)
) {
    init {
        // Runs on the IO dispatcher until viewModelScope is cancelled, which happens when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            socialLinksDataStore.links
                .collect { links ->
                    setState { copy(links = links) }
                }
        }
    }

    /**
     * socialLinks is declared in the body, so it is recomputed on every construction or copy and
     * is left out of equals.
     */
    data class State(
        val links: List<SocialLink>
    ) {
        // UI models built from the domain links
        val socialLinks: ImmutableList<SocialLinkUiModel> = links.map { it.toSocialLinkUiModel() }.toImmutableList()
    }

    fun socialLinkClicked(socialLink: SocialLink, couldNavigate: Boolean) {
        analyticsServices.logEvent(
            AnalyticsEventType.SocialLinkClicked, SocialLinkClick(
                network = socialLink.name.name,
                couldNavigate = couldNavigate
            )
        )
    }

    fun socialLinkClicked(socialLink: SocialLinkUiModel, couldNavigate: Boolean) {
        analyticsServices.logEvent(
            AnalyticsEventType.SocialLinkClicked, SocialLinkClick(
                network = socialLink.name.name,
                couldNavigate = couldNavigate
            )
        )
    }
}
