/*
 * Models network state: the connected case carries VPN presence and the transport type, while the
 * disconnected case carries nothing more.
 */
package galnenor.domain.model

/**
 * Each subclass fixes its own status, so callers can read status without matching on the subtype.
 */
sealed class NetworkConnectionInfo(val status: NetworkStatus) {
    data class Connected(
        val hasVPN: Boolean,
        val connectionType: ConnectionType,
    ) : NetworkConnectionInfo(NetworkStatus.Connected) {
        enum class ConnectionType {
            LTE,
            Wifi,
            Ethernet,
            Bluetooth,
        }
    }

    data object Disconnected : NetworkConnectionInfo(NetworkStatus.Disconnected)
}
