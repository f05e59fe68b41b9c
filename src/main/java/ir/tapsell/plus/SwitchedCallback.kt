/*
 * Defers one of six static calls behind a no-argument function, carrying five untyped arguments
 * plus a selector that names the target. Invoke casts the five slots to the chosen target's
 * parameter types and returns its result. The field names do not track what each branch stores, so
 * context holds a Density in cases 1 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.style.ExperimentalFoundationStyleApi::class)
package ir.tapsell.plus

import android.content.Context

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.style.StyleProperties
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.AndroidPopup_androidKt
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

import com.adivery.sdk.AdiveryCallback
import com.adivery.sdk.B0
import com.adivery.sdk.H0
import com.adivery.sdk.`k$b`
import com.adivery.sdk.`l$a`

import kotlin.jvm.internal.Ref

/**
 * The primary constructor takes the slots in field order with selector last, while the secondary
 * constructor below reorders its inputs before delegating.
 */
class SwitchedCallback(@JvmField val target: Any?, @JvmField val context: Any?, @JvmField val callback: Any?, @JvmField val state: Any?, @JvmField val text: Any?, @JvmField val selector: Int) : Function0<Any?> {

    // The String goes into `state` and the B0 into `text`.
    constructor(target: H0, context: Context, callback: AdiveryCallback, data: B0, name: String, selector: Int) : this(target, context, callback, name, data, selector)

    /**
     * As in the other dispatchers, a mismatched or null slot throws at its cast, and any selector
     * other than 0 to 4 takes the else branch.
     */
    override operator fun invoke(): Any? = when (selector) {
        0 -> AndroidPopup_androidKt.e(target as PopupLayout, context as () -> Unit, callback as PopupProperties, state as String, text as LayoutDirection)
        1 -> BackdropScaffoldKt.l(target as BackdropValue, context as Density, callback as AnimationSpec<*>, state as (Any?) -> Unit, text as SnackbarHostState)
        2 -> NavigationDrawerKt.e(target as DrawerState, context as Density, callback as FiniteAnimationSpec<*>, state as FiniteAnimationSpec<*>, text as FiniteAnimationSpec<*>)
        3 -> StyleOuterNode.a(target as StyleOuterNode, context as Density, callback as StyleProperties, state as StyleProperties, text as Ref.IntRef)
        // Case 4 and the fallback read text before state, so they pass the B0 and then the String,
        // the same order the secondary constructor received them in.
        4 -> `k$b`.a(target as `k$b`, context as Context, callback as AdiveryCallback, text as B0, state as String)
        else -> `l$a`.a(target as `l$a`, context as Context, callback as AdiveryCallback, text as B0, state as String)
    }
}
