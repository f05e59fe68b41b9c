/*
 * Turns every received broadcast into a status for the injected use case: Connected when
 * isNetworkAvailable passes for the context, otherwise Disconnected.
 */
package com.ma.textgraphy.data.store.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bi.InternetConnectionUseCase
import zh.ConnectionStatus

class NetworkChangeReceiver(private val getInternetConnectionUseCase: InternetConnectionUseCase) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A status is sent on each broadcast, even if it has not changed.
        if (isNetworkAvailable(context))
            getInternetConnectionUseCase.connectionStatusChanged(ConnectionStatus.Connected)
        else
            getInternetConnectionUseCase.connectionStatusChanged(ConnectionStatus.Disconnected)
    }
}
