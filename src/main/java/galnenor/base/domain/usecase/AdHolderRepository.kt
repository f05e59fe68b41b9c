/*
 * Contract for recording that a video ad was shown and observing the shown count, both per holder
 * type.
 */
package galnenor.base.domain.usecase

import kotlinx.coroutines.flow.Flow
import galnenor.base.ui.common.fragment.AdHolderType

interface AdHolderRepository {
    fun videoAdShown(adHolderType: AdHolderType)
    fun videoAdShownCount(adHolderType: AdHolderType): Flow<Int>
}
