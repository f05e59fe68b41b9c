/*
 * Suspend callback that, on each call, runs application.services.init with the application's job
 * and the application itself.
 */
package ir.tapsell.plus

import com.ma.textgraphy.GalnenorApplication

import kotlinx.coroutines.CoroutineScope

class ServicesInitializer(val application: GalnenorApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        application.services.init(application.job, application)
    }
}
