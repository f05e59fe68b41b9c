/*
 * Starts the update-badges use case with the service's job and never calls stop() itself.
 */
package galnenor.service.services

import android.content.Context

import galnenor.service.domain.GetUpdateBadgesUseCase

internal class UpdateBadgesService(private val getUpdateBadgesUseCase: GetUpdateBadgesUseCase) :
    BaseGalnenorService() {

    override fun start(context: Context) {
        getUpdateBadgesUseCase.execute(job)
    }
}
