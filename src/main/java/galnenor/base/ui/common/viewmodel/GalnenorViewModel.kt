/*
 * Gives subclasses shorthand helpers that launch coroutines in viewModelScope on a chosen
 * dispatcher, switch context inside suspend code, or run several suspend blocks concurrently, so
 * work is cancelled with the view model.
 */
package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

abstract class GalnenorViewModel : ViewModel() {

    /**
     * Registered with addCloseable so the executor is closed when the view model is cleared;
     * blocks sent here share one thread and never run in parallel.
     */
    val singleThread: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher().also { addCloseable(it) }

    /**
     * Results keep the order of the arguments; if any block throws, coroutineScope cancels the
     * rest and rethrows, and no blocks gives an empty list.
     */
    suspend fun <T> asyncJobs(vararg jobs: suspend () -> T): List<T> = coroutineScope {
        jobs.map {
            async { it() }
        }.awaitAll()
    }

    fun <T> runOnBg(coroutine: suspend () -> T) = viewModelScope.launch(Dispatchers.Default) {
        coroutine()
    }

    fun <T> runOnIO(coroutine: suspend CoroutineScope.() -> T) = viewModelScope.launch(Dispatchers.IO) {
        coroutine()
    }

    fun <T> runOnUI(coroutine: suspend () -> T) = viewModelScope.launch(Dispatchers.Main) {
        coroutine()
    }

    fun <T> runOnUIImmediate(coroutine: suspend () -> T) =
        viewModelScope.launch(Dispatchers.Main.immediate) {
            coroutine()
        }

    /**
     * Unlike the other launchers, this returns Unit, so callers get no Job to cancel.
     */
    fun <T> runOnUndefined(coroutine: suspend () -> T) {
        viewModelScope.launch(Dispatchers.Unconfined) {
            coroutine()
        }
    }

    suspend fun <T> singleThread(coroutine: suspend () -> T) =
        withContext(singleThread) {
            coroutine()
        }

    suspend fun <T> switchUndefined(coroutine: suspend () -> T) =
        withContext(Dispatchers.Unconfined) {
            coroutine()
        }
}
