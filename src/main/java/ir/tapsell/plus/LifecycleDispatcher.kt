/*
 * Lets one LifecycleEventObserver class serve two call sites. Three values captured at
 * construction are cast, along with the event source and event, to the argument types of the
 * handler that `$id` selects.
 */
package ir.tapsell.plus

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.r
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Forwards lifecycle events to one of two handlers, chosen by `$id`.
public class LifecycleDispatcher(
    @JvmField public val `$target`: Any?,
    @JvmField public val `$state`: Serializable?,
    @JvmField public val `$extra`: Any?,
    @JvmField public val `$id`: Int,
) : LifecycleEventObserver {
    /**
     * Every id other than 0 takes the MenuHostHelper branch, and a stored value of the wrong type
     * throws ClassCastException on the first event. The Ref.ObjectRef for id 0 is shared across
     * events, so it carries state between calls.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (`$id`) {
            0 -> r(
                `$target` as LifecycleResumePauseEffectScope,
                `$state` as Ref.ObjectRef<Any?>,
                `$extra` as Function1<Any?, Any?>,
                source,
                event
            )

            else -> MenuHostHelper.a(
                `$target` as MenuHostHelper,
                `$state` as Lifecycle.State,
                `$extra` as MenuProvider,
                source,
                event
            )
        }
    }
}
