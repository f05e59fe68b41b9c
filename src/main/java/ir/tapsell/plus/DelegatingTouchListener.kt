/*
 * Touch listener that sends each touch event to one of two static handlers chosen by kind. Kind 0
 * goes to DesignActivity.handleTouch with an object ref; any other kind goes to the layer item
 * holder's handleTouch. The handler's Boolean is returned as the consumed flag.
 */
package ir.tapsell.plus

import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Ref

import galnenor.design.ui.DesignActivity
import galnenor.design.ui.screens.other.layers.adapter.LayerItemAdapter

/**
 * owner and argument are untyped, so they must match the classes the chosen kind casts them to, or
 * onTouch throws ClassCastException.
 */
class DelegatingTouchListener(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val argument: Any) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        when (kind) {
            0 -> DesignActivity.handleTouch(
                owner as DesignActivity,
                argument as Ref.ObjectRef<*>,
                v,
                event
            )

            else -> LayerItemAdapter.BaseLayerItemAdapterHolder.handleTouch(
                owner as LayerItemAdapter,
                argument as LayerItemAdapter.BaseLayerItemAdapterHolder,
                v,
                event
            )
        }
}
