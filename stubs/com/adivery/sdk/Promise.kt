// Stand-in for the Adivery SDK (not served): its deferred results com.adivery.sdk.Promise and com.adivery.sdk.AdTask
// (supply: a result computed on first use), and its background runner com.adivery.sdk.TaskRunner.
package com.adivery.sdk

import java.util.concurrent.Executors

open class Promise(private val supplier: () -> Any?) {
    val value: Any? by lazy { supplier() }

    companion object {
        @JvmStatic
        fun supply(supplier: () -> Any?): Promise = Promise(supplier)
    }
}

class AdTask(supplier: () -> Any?) : Promise(supplier) {
    companion object {
        @JvmStatic
        fun supply(supplier: () -> Any?): AdTask = AdTask(supplier)
    }
}

object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
