/*
 * Declares list ad callbacks keyed by a slot's list position, plus requestAdIndex, a nullable
 * StateFlow naming the slot to request next.
 */
package galnenor.base.ui.common.viewmodel

import kotlinx.coroutines.flow.StateFlow

import galnenor.domain.model.AdProviderService
import galnenor.domain.model.GalnenorAdId

interface AdListViewModel<T> {

    val requestAdIndex: StateFlow<Int?>

    fun adDestroyed(index: Int)

    fun adRequestFailed(index: Int, provider: AdProviderService)

    fun adRequestSucceed(index: Int, adId: GalnenorAdId)

    fun adRequested(index: Int)

}
