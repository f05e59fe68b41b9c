// Stand-in for the Adivery SDK (not served): its core objects as the mediation adapters see them: com.adivery.sdk.SdkCore
// (context and lifecycle), AdiveryCore, Mediation and SequenceProducer (a network's entry of the
// ad response, with its parameters).
package com.adivery.sdk

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import java.lang.ref.WeakReference

open class SdkCore(private val context: Context) {
    private val lifecycle = Lifecycle()

    fun getContext(): Context = context

    fun getLifecycle(): Lifecycle = lifecycle

    class Lifecycle {
        private var activity: WeakReference<Activity>? = null

        fun getActivity(): Activity? = activity?.get()

        fun setActivity(activity: Activity?) {
            this.activity = activity?.let { WeakReference(it) }
        }
    }
}

open class AdiveryCore(context: Context) : SdkCore(context)

class Mediation {
    class Response
    class Network(private val params: JSONObject) {
        fun getParams(): JSONObject = params
    }
}

class SequenceProducer {
    class Response
    class Network(private val params: JSONObject) {
        fun getParams(): JSONObject = params
    }
}
