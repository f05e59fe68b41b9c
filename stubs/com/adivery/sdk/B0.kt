// Stand-in for the Adivery SDK (not served): its adapter base under its shrunk name com.adivery.sdk.B0 (the spelling the
// Start.io adapter uses), with the shrunk types around it: h.a/h.b (a network's entry of the
// ad response and the response), v (the SDK core), S (a deferred result), R0/T0 (interstitial and
// rewarded loaders), y/F (their callbacks). The SDK fills in the context and the network's
// parameters before it calls j(), the initialisation.
package com.adivery.sdk

import android.content.Context
import org.json.JSONObject

abstract class B0(val networkName: String, val sdkClassName: String) {
    private lateinit var context: Context
    private var params = JSONObject()

    /** Initialises the network. */
    abstract fun j()

    /** Turns logging on or off. */
    abstract fun a(loggingEnabled: Boolean)

    /** The network's placement id for an Adivery placement. */
    abstract fun a(placementId: String, network: h.a): String

    /** Requests the ad response of a placement. */
    abstract fun a(context: Context, adivery: v, placementId: String, placementType: String, response: h.b?, count: Int): S

    /** The interstitial loader, if the network has one. */
    open fun a(): R0<y>? = null

    /** The rewarded loader, if the network has one. */
    open fun c(): T0<F>? = null

    fun setUp(context: Context, params: JSONObject) {
        this.context = context
        this.params = params
    }

    fun e(): Context = context

    fun i(): JSONObject = params

    companion object {
        /** The cached ad response; the stand-in caches none. */
        @JvmStatic
        fun n(): h.b? = null
    }
}

class h {
    class a(private val params: JSONObject) {
        fun getParams(): JSONObject = params
    }

    class b
}

open class v

class S private constructor(val value: Any?) {
    companion object {
        @JvmStatic
        fun b(value: Any?): S = S(value)
    }
}

interface R0<T> {
    fun b(context: Context, configurations: JSONObject, callback: T, timeoutMillis: Long?)
}

interface T0<T> {
    fun b(context: Context, configurations: JSONObject, callback: T, timeoutMillis: Long?)
}

open class y : InterstitialCallback()

open class F : RewardedAdCallback() {
    /** Reports whether the loaded ad is ready to show. */
    open fun a(ready: Boolean) {}
}
