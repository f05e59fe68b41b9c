/*
 * Builds VideoAdContainerImp instances and passes the caller's dependency functions straight
 * through.
 */
package galnenor.ads.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.fragment.VideoAdContainer
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory
import galnenor.base.ui.viewmodel.VideoAdViewModel

class VideoAdContractAssistedFactoryImp : VideoAdContractAssistedFactory {
    override fun create(
        requireActivity: () -> Activity,
        videoAdViewModel: () -> VideoAdViewModel,
        getAdProvider: () -> AdProvider,
        lifecycleOwner: () -> LifecycleOwner
    ): VideoAdContainer {
        // The lambdas are passed unchanged, so the container calls them each time it needs the
        // activity, view model, provider or lifecycle owner, not once here.
        return VideoAdContainerImp(
            requireActivity = requireActivity,
            videoAdViewModel = videoAdViewModel,
            getAdProvider = getAdProvider,
            lifecycleOwner = lifecycleOwner
        )
    }
}
