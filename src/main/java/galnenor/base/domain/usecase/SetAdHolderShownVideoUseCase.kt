/*
 * Passes a shown video ad for the given holder type to the repository.
 */
package galnenor.base.domain.usecase

import galnenor.base.ui.common.fragment.AdHolderType

class SetAdHolderShownVideoUseCase(
    private val adHolderRepository: AdHolderRepository
) {
     fun execute(adHolderType: AdHolderType) {
        adHolderRepository.videoAdShown(adHolderType)
    }
}
