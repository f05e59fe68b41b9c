/*
 * Lists the connection states that PaymentClient reports through its status callbacks.
 */
package galnenor.account.domain.payment

enum class MarketConnectionStatus {
    Connecting,
    ClientUnavailable,
    Failed,
    Success,
    Disconnected
}
