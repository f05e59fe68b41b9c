/*
 * Keeps the latest connection info in memory and publishes its status through a shared flow. The
 * flow replays the last status to new collectors. onStop snapshots the current info, and a later
 * report equal to that snapshot is not emitted.
 */
package com.ma.textgraphy.data.store

import galnenor.domain.model.NetworkConnectionInfo
import galnenor.domain.model.NetworkStatus
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.SetInternetConnectionUseCase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InMemoryInternetConnectivityRepository : GetInternetConnectionUseCase, SetInternetConnectionUseCase {

    private var currentNetworkStatus: NetworkConnectionInfo? = null
    private var beforeStopStatus: NetworkConnectionInfo? = null

    /**
     * With DROP_OLDEST, tryEmit never fails or suspends, and during a burst the oldest statuses
     * are lost.
     */
    private val _connectionFlow = MutableSharedFlow<NetworkStatus>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val connectionFlow get() = _connectionFlow

    override fun connectionStatusChanged(networkConnectionInfo: NetworkConnectionInfo) {
        currentNetworkStatus = networkConnectionInfo
        // Example: you stop on info A and return on A, so nothing is emitted. A report of B emits
        // and clears the snapshot. Repeats of A stay muted until something different arrives.
        if (beforeStopStatus != networkConnectionInfo) {
            _connectionFlow.tryEmit(networkConnectionInfo.status)
            beforeStopStatus = null
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
        beforeStopStatus = currentNetworkStatus
    }

}
