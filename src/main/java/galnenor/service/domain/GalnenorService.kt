package galnenor.service.domain

import android.content.Context

import kotlinx.coroutines.Job

interface GalnenorService {
    /**
     * GalnenorServices calls init and stop; start is left to other callers.
     */
    fun init(appLifetime: Job, context: Context)
    fun start(context: Context)
    fun stop()
}
