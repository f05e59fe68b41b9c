/*
 * Runs init and stop on each service in list order. An exception from one service skips all later
 * ones.
 */
package galnenor.service.domain

import android.content.Context

import kotlinx.coroutines.Job

data class GalnenorServices(
    val services: List<GalnenorService>
) {
    fun init(appLifetime: Job, context: Context) {
        services.forEach {
            it.init(appLifetime, context)
        }
    }

    fun stop() {
        for (service in services) {
            service.stop()
        }
    }
}
