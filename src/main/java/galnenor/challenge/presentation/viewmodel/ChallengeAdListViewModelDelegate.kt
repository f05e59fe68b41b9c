package galnenor.challenge.presentation.viewmodel

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.challenge.domain.Challenge
import galnenor.domain.store.GetShouldShowAdUseCase

/**
 * Fixes the shared ad list delegate's item type to Challenge.
 */
class ChallengeAdListViewModelDelegate(shouldShowAdUseCase: GetShouldShowAdUseCase) :
    AdListViewModelDelegate<Challenge>(shouldShowAdUseCase)
