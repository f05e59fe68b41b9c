/*
 * Captures eight values and forwards them to the static `B0$b`.a, together with the single call
 * argument cast to com.adivery.sdk.h.b, and returns that result unchanged.
 */
package ir.tapsell.plus

import android.content.Context

import com.adivery.sdk.AdiveryCallback
import com.adivery.sdk.B0
import com.adivery.sdk.`B0$b`

import kotlin.jvm.internal.Ref

class AdiveryInvokeAction(
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val owner: B0,
    @JvmField val params: com.adivery.sdk.h.a,
    @JvmField val onDone: () -> Unit,
    @JvmField val context: Context,
    @JvmField val callback: AdiveryCallback,
    @JvmField val handler: `B0$b`,
    @JvmField val tag: String
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // A null argument, or one of another type, makes the cast throw before the call.
        return `B0$b`.a(
            ref,
            owner,
            params,
            onDone,
            context,
            callback,
            handler,
            tag,
            p0 as com.adivery.sdk.h.b
        )
    }
}
