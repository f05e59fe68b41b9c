/*
 * Exposes the repository's video-ad shown count for one holder type as a flow and adds no logic of
 * its own.
 */
package galnenor.base.domain.usecase

import kotlinx.coroutines.flow.Flow
import galnenor.base.ui.common.fragment.AdHolderType

class GetAdHolderShownVideoCountUseCase(
    private val adHolderRepository: AdHolderRepository,
) {
    fun execute(adHolderType: AdHolderType): Flow<Int> =
        adHolderRepository.videoAdShownCount(adHolderType)

}
