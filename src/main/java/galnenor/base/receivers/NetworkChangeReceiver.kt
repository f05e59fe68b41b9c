/*
 * Passes network changes and activity start/stop signals to SetInternetConnectionUseCase. Each
 * broadcast makes it read the current connection state again instead of reading data from the
 * intent.
 */
package galnenor.base.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import galnenor.domain.store.SetInternetConnectionUseCase

class NetworkChangeReceiver(
    private val setInternetConnectionUseCase: SetInternetConnectionUseCase
) : BroadcastReceiver() {


    fun activityStarted() = setInternetConnectionUseCase.onStart()

    fun activityStopped() = setInternetConnectionUseCase.onStop()

    override fun onReceive(context: Context, intent: Intent) {
        // Intent extras are never read.
        val state = getNetworkConnectionInfo(context)
        setInternetConnectionUseCase.connectionStatusChanged(state)
    }
}
