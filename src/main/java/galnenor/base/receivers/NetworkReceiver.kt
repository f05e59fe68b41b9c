/*
 * Turns the active network's transport capabilities into a NetworkConnectionInfo value: either
 * Disconnected, or Connected with a connection type and a VPN flag.
 */
package galnenor.base.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import galnenor.domain.model.NetworkConnectionInfo

internal fun getNetworkConnectionInfo(context: Context): NetworkConnectionInfo {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // If there is no active network, or it has no capabilities, the result is Disconnected.
    val network = connectivityManager.activeNetwork ?: return NetworkConnectionInfo.Disconnected
    val capabilities =
        connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkConnectionInfo.Disconnected
    // The VPN flag is taken separately from the transport picked below, so a VPN over Wi-Fi gives
    // Connected(hasVPN = true, Wifi).
    val hasVpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    // Transports are checked in this order, so a network that reports both Wi-Fi and cellular is
    // classed as Wifi. Cellular maps to LTE. A network with none of the four transports, such as
    // one with only VPN, becomes Disconnected.
    return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) createConnectedNetworkInfo(
        hasVpn,
        NetworkConnectionInfo.Connected.ConnectionType.Wifi
    )
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) createConnectedNetworkInfo(
        hasVpn,
        NetworkConnectionInfo.Connected.ConnectionType.LTE
    )
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) createConnectedNetworkInfo(
        hasVpn,
        NetworkConnectionInfo.Connected.ConnectionType.Ethernet
    )
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) createConnectedNetworkInfo(
        hasVpn,
        NetworkConnectionInfo.Connected.ConnectionType.Bluetooth
    )
    else NetworkConnectionInfo.Disconnected
}


private fun createConnectedNetworkInfo(
    hasVpn: Boolean,
    connectionType: NetworkConnectionInfo.Connected.ConnectionType
): NetworkConnectionInfo.Connected = NetworkConnectionInfo.Connected(
    hasVPN = hasVpn,
    connectionType = connectionType
)
