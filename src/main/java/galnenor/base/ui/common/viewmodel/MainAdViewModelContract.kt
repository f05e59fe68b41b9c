/*
 * Declares the events a view model receives about a single ad: container freeness, the request
 * lifecycle, showing, clicks, provider changes, and close and remove actions.
 */
package galnenor.base.ui.common.viewmodel

import galnenor.domain.model.AdProviderService
import galnenor.domain.model.GalnenorAdId

interface MainAdViewModelContract {

    fun adContainerFreenessChanged(free: Boolean)

    fun adShowingFailed()

    fun adDestroyed()

    fun adRequested()

    fun adRequestSucceed(response: GalnenorAdId)

    fun adRequestFailed(provider: AdProviderService)

    fun adShown()

    fun adClicked()

    fun adProviderChanged(provider: AdProviderService)

    fun closeAdClicked()

    fun removeAdClicked()
}
