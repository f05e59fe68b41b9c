/*
 * Models a purchase outcome; only Success carries the SKU and token.
 */
package galnenor.vitrine.payment

sealed class PaymentResult {
    data class Success(val sku: String, val token: String) : PaymentResult()
    object Failed : PaymentResult()
    object Cancelled : PaymentResult()
}
