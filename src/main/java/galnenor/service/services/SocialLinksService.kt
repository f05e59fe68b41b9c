/*
 * Runs the social-links use case on the IO dispatcher, storing each emission's second value and
 * stopping the service once an emission's first value is true.
 */
package galnenor.service.services

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import galnenor.domain.store.SocialLinksDataStore
import galnenor.service.domain.GetSocialLinksUseCase

internal class SocialLinksService(
    private val getSocialLinksUseCase: GetSocialLinksUseCase,
    private val socialLinksDataStore: SocialLinksDataStore
) : BaseGalnenorService() {
    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            getSocialLinksUseCase.execute(job)
                .collect {
                    // Storing comes before the check, so the emission that stops the service is
                    // stored too.
                    socialLinksDataStore.socialLinksRetrieved(it.second)
                    if (it.first) {
                        stop()
                    }
                }
        }
    }
}
