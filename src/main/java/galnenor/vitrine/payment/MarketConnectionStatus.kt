/*
 * Lists the connection states a payment client reports through its status callbacks.
 */
package galnenor.vitrine.payment

enum class MarketConnectionStatus {
    Connecting, ClientUnavailable, Failed, Success, Disconnected
}
