/*
 * Builds a VideoAdContainer from supplier functions for the activity, the video ad view model, the
 * ad provider and the lifecycle owner, rather than from the values themselves.
 */
package galnenor.base.ui.common.fragment

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.viewmodel.VideoAdViewModel

interface VideoAdContractAssistedFactory {
    fun create(
        requireActivity: () -> Activity,
        videoAdViewModel: () -> VideoAdViewModel,
        getAdProvider: () -> AdProvider,
        lifecycleOwner: () -> LifecycleOwner,
    ): VideoAdContainer
}
