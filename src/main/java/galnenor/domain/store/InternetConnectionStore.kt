package galnenor.domain.store

import galnenor.domain.model.NetworkConnectionInfo
import galnenor.domain.model.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * One in-memory holder of the connection status: NetworkChangeReceiver sets it, collectors read it.
 * Nothing is emitted until the first status arrives.
 */
class InternetConnectionStore : GetInternetConnectionUseCase, SetInternetConnectionUseCase {
    private val status = MutableStateFlow<NetworkStatus?>(null)

    override val connectionFlow: Flow<NetworkStatus> = status.filterNotNull()

    override fun connectionStatusChanged(connection: NetworkConnectionInfo) {
        status.value = connection.status
    }

    // The receiver reports the current network on every broadcast, so start and stop keep the
    // last status as it is.
    override fun onStart() = Unit

    override fun onStop() = Unit
}
