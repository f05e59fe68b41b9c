/*
 * Models a purchase outcome: success with SKU and token, failure, or cancellation.
 */
package galnenor.account.domain.payment

sealed class PaymentResult{
    data class Success(val sku:String, val token:String):PaymentResult()
    object Failed:PaymentResult()
    object Cancelled:PaymentResult()
}
