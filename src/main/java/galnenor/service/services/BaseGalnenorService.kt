/*
 * Gives each service its own coroutine scope on the IO dispatcher, built on a child of the job
 * passed to init, and then calls start. stop cancels only that child, while cancelling the parent
 * also ends it.
 */
package galnenor.service.services

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import galnenor.service.domain.GalnenorService

abstract class BaseGalnenorService : GalnenorService, CoroutineScope {
    lateinit var job: Job

    lateinit var scope: CoroutineScope

    private fun initScope(job: Job) {
        // A second init keeps the first job and scope, but start still runs again.
        if (this::scope.isInitialized) return
        this.job = Job(job)
        this.scope = CoroutineScope(this.job + Dispatchers.IO)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun init(job: Job, context: Context) {
        initScope(job)
        start(context)
    }
    
    override fun stop() {
        cancel()
    }
}
