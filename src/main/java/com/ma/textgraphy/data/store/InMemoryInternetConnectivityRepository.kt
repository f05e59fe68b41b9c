package com.ma.textgraphy.data.store

import ir.tapsell.plus.WO
import ir.tapsell.plus.gn0
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InMemoryInternetConnectivityRepository : WO {

    private var currentNetworkStatus: gn0? = null
    private var beforeStopStatus: gn0? = null

    /**
     * Replay 1 gives new collectors the latest status. With DROP_OLDEST, tryEmit never fails.
     */
    private val _connectionFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getConnectionFlow() = _connectionFlow

    fun connectionStatusChanged(networkConnectionInfo: gn0) {
        currentNetworkStatus = networkConnectionInfo
        // Before any onStop, every status is emitted. After onStop, a status equal to the one
        // saved then is suppressed. The first differing status clears the saved one.
        if (beforeStopStatus != networkConnectionInfo) {
            _connectionFlow.tryEmit(networkConnectionInfo.a)
            beforeStopStatus = null
        }
    }

    fun onStart() {
    }

    fun onStop() {
        beforeStopStatus = currentNetworkStatus
    }

}
