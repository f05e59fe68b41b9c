package galnenor.base.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] until it returns true, waiting [delay] ms between attempts.
 * Gives up after [maxRetries] retries, or never if it is null.
 */
suspend fun repeatUntil(delay: Long = 1000, maxRetries: Int? = null, block: suspend () -> Boolean): Boolean {
    var i = 0
    var exit = block()
    // A null maxRetries never yields false here, so only block returning true ends the loop. With
    // maxRetries = 3, block runs at most 4 times.
    while (!exit && maxRetries?.let { i < it } != false) {
        i++
        kotlinx.coroutines.delay(delay)
        exit = block()
    }
    return exit
}

suspend inline fun <T> switchIO(crossinline coroutine: suspend () -> T) = withContext(Dispatchers.IO) { coroutine() }
suspend inline fun <T> switchUI(crossinline coroutine: suspend () -> T) = withContext(Dispatchers.Main) { coroutine() }
