/*
 * Starts a list of libraries either one after another while suspending, or all at once inside a
 * given scope.
 */
package galnenor.base.app

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each start finishes before the next begins, so an exception stops every library after it.
 */
suspend fun List<ThirdPartyLibrary>.start(application: Application) {
    forEach { library ->
        library.start(application = application)
    }
}

fun List<ThirdPartyLibrary>.start(coroutineScope: CoroutineScope, application: Application) {
    forEach { library ->
        coroutineScope.launch(Dispatchers.IO) {
            // Each library gets its own coroutine on the IO dispatcher, so the call returns at
            // once with no order between starts.
            library.start(application = application)
        }
    }
}
