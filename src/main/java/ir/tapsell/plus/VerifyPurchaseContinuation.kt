/*
 * Continuation for PurchaseVerifier.verifyPurchase that holds purchase and token across
 * suspensions. On resume it stores the outcome, sets the label's top bit and re-enters
 * verifyPurchase with null arguments and itself.
 */
package ir.tapsell.plus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VerifyPurchaseContinuation(val verifier: PurchaseVerifier, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var purchase: Any? = null

    var token: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        this.label = this.label or Integer.MIN_VALUE
        return verifier.verifyPurchase(null, null, this)
    }
}
