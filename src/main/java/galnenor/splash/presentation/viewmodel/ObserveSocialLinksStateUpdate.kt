/*
 * Picks one link for each of the two buttons from the stored social links, with fixed defaults as
 * fallbacks, and writes the pair into the state.
 */
package galnenor.splash.presentation.viewmodel

import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName

internal class ObserveSocialLinksStateUpdate(
    private val viewModel: MainFragmentViewModel,
    private val links: List<SocialLink>
) : (MainFragmentViewModel.State) -> MainFragmentViewModel.State {
    override fun invoke(state: MainFragmentViewModel.State): MainFragmentViewModel.State {
        // The copy starts from the view model's current state, and the state argument is not used.
        val currentState = viewModel.currentState
        // Instagram wins over Aparat, and a default Instagram link is used when neither is
        // present, so this value is never null.
        val rightButtonLink = links.find { it.name == SocialLinkName.Instagram }
            ?: links.find { it.name == SocialLinkName.Aparat }
            ?: SocialLink(
                name = SocialLinkName.Instagram,
                id = "example.page"
            )
        // The left button uses the same order: Telegram, then Rubika, then a default Telegram
        // link.
        val leftButtonLink = links.find { it.name == SocialLinkName.Telegram }
            ?: links.find { it.name == SocialLinkName.Rubika }
            ?: SocialLink(
                name = SocialLinkName.Telegram,
                id = "example_channel"
            )
        return currentState.copy(
            socialLinks = rightButtonLink to leftButtonLink,
        )
    }
}
