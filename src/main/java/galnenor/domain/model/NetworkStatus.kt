/*
 * Two-state connectivity flag; isConnected is true only for Connected.
 */
package galnenor.domain.model

enum class NetworkStatus {
    Connected,
    Disconnected;

    val isConnected get() = this === Connected
}
