/*
 * Contract for requesting a video ad and starting a service with an AdState callback.
 */
package galnenor.base.ui.common.fragment

import galnenor.domain.model.AdState

interface VideoAdContainer {
    fun videoAdRequested()
    fun startVideoAdService(action: (AdState) -> Unit)
}
