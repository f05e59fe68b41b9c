/*
 * Packs twenty-two single-argument callbacks into one Function1. The selector picks a target, and
 * receiver and argument are cast to the two captured parameters that target expects before the
 * call's input is passed last. Targets range from click handlers on Talar and vitrine view holders
 * and ad callbacks to Compose drawing, layout and animation helpers and LiveData Transformations.
 * Selectors 0 to 20 are fixed, and every other value falls to the ZIndexNode branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import galnenor.ads.provider.TapsellAdProvider
import galnenor.ads.ui.VideoAdContainerImp
import galnenor.art.domain.model.TalarPost
import galnenor.art.presentation.adapter.TalarPostsAdapter
import galnenor.art.presentation.adapter.TalarUsersAdapter
import galnenor.art.presentation.adapter.UserTalarPostsAdapter
import galnenor.art.presentation.fragment.TalarArtEditFragment
import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.vitrine.ui.adapter.VitrineHomeAdapter

class ViewHolderBindFunction(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Receiver and argument are nullable, but every branch casts them to non-null types, so a null
     * there throws at the cast. The input is cast too, except for selectors 12 to 14.
     */
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // Submit click: receives the fragment and the post being edited, plus the clicked
            // View.
            0 -> TalarArtEditFragment.handleSubmitClick(receiver as TalarArtEditFragment, argument as TalarPost, input as View)
            // Selectors 1, 2, 17 and 19 share one shape: the adapter in receiver, its view holder
            // in argument and the clicked View as input.
            1 -> TalarPostsAdapter.PostThumbnailViewHolder.handleItemClick(receiver as TalarPostsAdapter, argument as TalarPostsAdapter.PostThumbnailViewHolder, input as View)
            2 -> TalarUsersAdapter.PostThumbnailViewHolder.handleItemClick(receiver as TalarUsersAdapter, argument as TalarUsersAdapter.PostThumbnailViewHolder, input as View)
            // Here the captured Function1 comes first and the input is a String.
            3 -> TapsellAdProvider.handleNativeAdLoaded(receiver as Function1<*, *>, argument as TapsellAdProvider, input as String)
            // Selectors 4, 5, 9, 10 and 11 receive a DrawScope, CacheDrawScope or ContentDrawScope
            // as input, with shapes, colours, state or functions captured.
            4 -> TextFieldImplKt.s(receiver as Outline, argument as ColorProducer, input as DrawScope)
            5 -> TextFieldImplKt.E(receiver as Shape, argument as ColorProducer, input as CacheDrawScope)
            6 -> TextFieldImplKt.n(receiver as Function0<*>, argument as MutableState<*>, input as Size)
            // Selectors 7 and 15 run inside a DisposableEffectScope.
            7 -> TextFieldPressGestureFilterKt.a(receiver as MutableState<*>, argument as MutableInteractionSource, input as DisposableEffectScope)
            8 -> TextLinkScope.d(receiver as TextLinkScope, argument as AnnotatedString.Range<*>, input as GraphicsLayerScope)
            9 -> TimePickerKt.o0(receiver as AnalogTimePickerState, argument as TimePickerColors, input as ContentDrawScope)
            10 -> ToggleFloatingActionButtonDefaults.g(receiver as Function1<*, *>, argument as Function0<*>, input as CacheDrawScope)
            11 -> TooltipScopeImpl.a(receiver as Function2<*, *, *>, argument as TooltipScopeImpl, input as CacheDrawScope)
            // Selectors 12 to 14 share a MediatorLiveData receiver and differ only in the captured
            // argument: a Kotlin Function1, a Ref.BooleanRef or an androidx.arch Function.
            12 -> Transformations.b(receiver as MediatorLiveData<*>, argument as Function1<*, *>, input)
            13 -> Transformations.d(receiver as MediatorLiveData<*>, argument as Ref.BooleanRef, input)
            14 -> Transformations.c(receiver as MediatorLiveData<*>, argument as Function<*, *>, input)
            15 -> TransitionKt.h(receiver as Transition<*>, argument as Transition<*>.TransitionAnimationState<*, *>, input as DisposableEffectScope)
            // The input is a Long here and a Float for selector 20.
            16 -> UpdatableAnimationState.a(receiver as UpdatableAnimationState, argument as Function1<*, *>, input as Long)
            17 -> UserTalarPostsAdapter.PostThumbnailViewHolder.handleItemClick(receiver as UserTalarPostsAdapter, argument as UserTalarPostsAdapter.PostThumbnailViewHolder, input as View)
            // The captured Function1 is the receiver and the container is the argument; the input
            // is the new VideoAdState.
            18 -> VideoAdContainerImp.onVideoAdStateChanged(receiver as Function1<*, *>, argument as VideoAdContainerImp, input as VideoAdViewModel.VideoAdState)
            19 -> VitrineHomeAdapter.ProductsListViewHolder.onHeaderClick(receiver as VitrineHomeAdapter, argument as VitrineHomeAdapter.ProductsListViewHolder, input as View)
            20 -> WideNavigationRailKt.s(receiver as CoroutineScope, argument as Animatable<*, *>, input as Float)
            else -> ZIndexNode.a(receiver as Placeable, argument as ZIndexNode, input as Placeable.PlacementScope)
        }
    }
}
