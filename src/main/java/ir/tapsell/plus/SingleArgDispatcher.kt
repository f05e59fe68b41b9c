/*
 * Lets one function object stand in for eleven single-argument calls. Each call gets the object
 * captured at construction as its first argument and the invoke argument as its second. ordinal
 * picks the call, and both fields are fixed once the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.view.View

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.vector.VectorPainterKt

import com.adivery.sdk.Z0

import java.util.ArrayList

import kotlin.io.TextStreamsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment
import galnenor.design.ui.screens.text.width.TextWidthFragment
import galnenor.vitrine.ui.fragment.VitrineTopDesignersFragment
import galnenor.vitrine.ui.fragment.VitrineTopProductsFragment

/**
 * One-argument lambda that forwards to the call selected by [ordinal],
 * passing the captured [_target] first.
 */
class SingleArgDispatcher(
    @JvmField val _target: Any?,
    @JvmField val ordinal: Int,
) : Function1<Any?, Any?> {

    /**
     * Nullable casts let null reach the callee, while a value of the wrong type throws
     * ClassCastException. Ordinals 0 to 9 pick one call each, and all others fall to the last
     * branch. That branch casts to a non-null Boolean, so a null argument there throws
     * NullPointerException.
     */
    override fun invoke(p1: Any?): Any? = when (ordinal) {
        0 -> TextStreamsKt.a(_target as ArrayList<*>?, p1 as String?)
        1 -> TextWidthFragment.onViewClicked(_target as TextWidthFragment?, p1 as View?)
        2 -> TripleSerializer.a(_target as TripleSerializer<*, *, *>?, p1 as ClassSerialDescriptorBuilder?)
        3 -> TypeReference.a(_target as TypeReference?, p1 as KTypeProjection?)
        4 -> VectorPainterKt.d(_target as Composition?, p1 as DisposableEffectScope?)
        5 -> VideoAdViewModel.reduceAdRequested(_target as VideoAdViewModel?, p1 as VideoAdViewModel.VideoAdState?)
        // Cases 6, 7 and 8 take an Int through a nullable cast, so a null index is passed on to
        // the fragment unchanged.
        6 -> ViewRotateFragment.onTabChanged(_target as ViewRotateFragment?, p1 as Int?)
        7 -> VitrineTopDesignersFragment.selectPage(_target as VitrineTopDesignersFragment?, p1 as Int?)
        8 -> VitrineTopProductsFragment.selectPage(_target as VitrineTopProductsFragment?, p1 as Int?)
        9 -> WideNavigationRailStateImpl.Companion.b(_target as AnimationSpec<*>?, p1 as WideNavigationRailValue?)
        else -> Z0.a(_target as Z0?, p1 as Boolean)
    }
}
