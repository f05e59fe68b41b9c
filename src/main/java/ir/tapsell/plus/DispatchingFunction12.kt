/*
 * Packs a call into a one-argument function object. The kind value picks the target, and invoke
 * casts the three stored values plus its argument to that target's parameter types and returns the
 * target's result. Kinds 0 to 28 each have their own target, and any other kind falls to
 * FontsAdapter.FontDirectoryItemHolder.handleItemClick. The secondary constructors fix kinds 28,
 * 26 and 9 and store their arguments in a different slot order, which the matching branch undoes.
 * Nothing is checked when an instance is built, so a value of the wrong type fails its cast only
 * when invoke reaches that branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package ir.tapsell.plus

import android.content.Context
import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.ripple.BorderLogic
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.LifecycleOwner
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.challenge.presentation.adapter.ChallengePhotosAdapter
import galnenor.cropper.ui.adapter.AspectRatioAdapter
import galnenor.cropper.ui.adapter.cropfilter.CropFilterAdapter
import galnenor.design.ui.screens.background.frame.BackgroundFrameAdapter
import galnenor.design.ui.screens.text.font.adapter.FontsAdapter
import galnenor.settings.presentation.adapter.BackupFileCheckboxAdapter
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.screen.components.populateArtsItems

/**
 * Single-argument function that forwards to one of several bodies chosen by [kind],
 * passing along the three captured values.
 */
class DispatchingFunction12(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Any?) -> Any? {

    /**
     * Kind 28 stores target first, onFound second and owner third; its branch reads first, third,
     * second, so FocusOwnerImpl.a gets target, owner, onFound and then the argument.
     */
    constructor(
        target: FocusTargetNode, owner: FocusOwnerImpl, onFound: Function1<*, *>
    ) : this(target, 28, onFound, owner)

    /**
     * Kind 26 stores animationSpec first, decaySpec second and onSettled third; its branch reads
     * third, first, second, which restores this constructor's order: onSettled, animationSpec,
     * decaySpec, then the List argument.
     */
    constructor(
        onSettled: Function0<*>, animationSpec: AnimationSpec<*>, decaySpec: DecayAnimationSpec<*>
    ) : this(animationSpec, 26, decaySpec, onSettled)

    /**
     * Kind 9 stores textState first and onValueChange second; its branch swaps them back, so the
     * call gets onValueChange, textState, valueState and then the TextFieldValue.
     */
    constructor(
        onValueChange: Function1<*, *>, textState: MutableState<*>, valueState: MutableState<*>
    ) : this(textState, 9, onValueChange, valueState)

    /**
     * The fields are read into locals once. In every branch p1 is the last argument, cast to the
     * target's last parameter type. Only the primary constructor can set kinds other than 28, 26
     * and 9.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val third = this.third
        val second = this.second
        val first = this.first
        return when (kind) {
            0 -> androidx.compose.material3.internal.f(
                first as LifecycleOwner,
                second as Function1<*, *>,
                third as Function0<*>,
                p1 as DisposableEffectScope
            )

            1 -> AndroidViewHolder.d(
                first as AndroidViewHolder,
                second as LayoutNode,
                third as AndroidViewHolder,
                p1 as DrawScope
            )

            // Kinds 2, 3 and 27 share one shape: a Ref.FloatRef on each side of a top bar, bottom
            // bar or floating toolbar state, with an AnimationScope as argument. The refs are
            // mutable boxes, so whatever the target writes into them is seen by every other holder
            // of the same refs.
            2 -> androidx.compose.material3.C(
                first as Ref.FloatRef,
                second as TopAppBarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<*, *>
            )

            3 -> androidx.compose.material3.c(
                first as Ref.FloatRef,
                second as BottomAppBarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<*, *>
            )

            4 -> populateArtsItems(
                first as SplashListItemTypeUiModel.Arts,
                second as Function1<*, *>,
                third as Painter,
                p1 as LazyListScope
            )

            // Kinds 5, 7, 8, 16 and 18, and the fallback for any other kind, take an adapter, one
            // of its holders, a listener and the clicked View; the fallback alone casts third to
            // RecyclerViewNestedItemClickListener, so it needs a listener of that nested type.
            5 -> AspectRatioAdapter.AspectRatioAdapterHolder.dispatchItemClick(
                first as AspectRatioAdapter,
                second as AspectRatioAdapter.AspectRatioAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Kind 6 takes two Strings and an Array<Any?> with the SupportSQLiteDatabase argument;
            // any array of objects passes that cast on the JVM, while a primitive array such as
            // IntArray does not.
            6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.P(
                first as String,
                second as String,
                third as Array<Any?>,
                p1 as SupportSQLiteDatabase
            )

            7 -> BackgroundFrameAdapter.BackgroundFrameAdapterHolder.handleItemClick(
                first as BackgroundFrameAdapter,
                second as BackgroundFrameAdapter.BackgroundFrameAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            8 -> BackupFileCheckboxAdapter.FileViewHolder.itemClickHandler(
                first as BackupFileCheckboxAdapter,
                second as BackupFileCheckboxAdapter.FileViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // As with kinds 26 and 28, this branch reads second before first to undo the
            // constructor's slot order.
            9 -> androidx.compose.foundation.text.x(
                second as Function1<*, *>,
                first as MutableState<*>,
                third as MutableState<*>,
                p1 as TextFieldValue
            )

            // Kinds 10, 12, 24 and 25 all take a String, a CoroutineScope and a tooltip or drawer
            // state, with a SemanticsPropertyReceiver argument. Kinds 24 and 25 store the state
            // second and the scope third, while 10 and 12 store them the other way round.
            10 -> androidx.compose.foundation.c(
                first as String,
                second as CoroutineScope,
                third as BasicTooltipState,
                p1 as SemanticsPropertyReceiver
            )

            // Kind 11 is the only branch with a FocusState argument, and it stores the
            // CoroutineScope first.
            11 -> androidx.compose.material3.internal.h(
                first as CoroutineScope,
                second as MutableState<*>,
                third as TooltipState,
                p1 as FocusState
            )

            12 -> androidx.compose.material3.internal.j(
                first as String,
                second as CoroutineScope,
                third as TooltipState,
                p1 as SemanticsPropertyReceiver
            )

            // Kind 13 casts to the BorderLogic imported from androidx.compose.material3.ripple,
            // while kinds 14 and 15 name androidx.compose.foundation.border.BorderLogic. These are
            // distinct classes, so an instance of one fails the other's cast. The three branches
            // also differ in shape type: Outline.Rounded, RoundRect and Rect.
            13 -> BorderLogic.d(
                first as BorderLogic,
                second as Outline.Rounded,
                third as Brush,
                p1 as DrawScope
            )

            14 -> androidx.compose.foundation.border.BorderLogic.e(
                first as androidx.compose.foundation.border.BorderLogic,
                second as RoundRect,
                third as Brush,
                p1 as DrawScope
            )

            15 -> androidx.compose.foundation.border.BorderLogic.b(
                first as androidx.compose.foundation.border.BorderLogic,
                second as Rect,
                third as Brush,
                p1 as DrawScope
            )

            16 -> ChallengePhotosAdapter.PostThumbnailViewHolder.onLikeClicked(
                first as ChallengePhotosAdapter,
                second as ChallengePhotosAdapter.PostThumbnailViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            17 -> androidx.compose.foundation.text.b(
                first as LegacyTextFieldState,
                second as TextFieldValue,
                third as OffsetMapping,
                p1 as DrawScope
            )

            18 -> CropFilterAdapter.CropFilterAdapterHolder.dispatchItemClick(
                first as CropFilterAdapter,
                second as CropFilterAdapter.CropFilterAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Kind 19 casts first, second and p1 to Long?, so any of them may be null, while the
            // non-null casts in other branches fail on null; third must be a two-argument
            // function.
            19 -> androidx.compose.material3.z(
                first as Long?,
                second as Long?,
                third as Function2<*, *, *>,
                p1 as Long?
            )

            20 -> androidx.compose.foundation.text.contextmenu.internal.j(
                first as TextContextMenuData,
                second as Context,
                third as TextContextMenuSession,
                p1 as ContextMenuScope
            )

            // Kind 21 casts both second and p1 to DragAndDropNode, and third is a Ref.BooleanRef,
            // a mutable box shared with the code that built this instance.
            21 -> DragAndDropNode.c(
                first as DragAndDropEvent,
                second as DragAndDropNode,
                third as Ref.BooleanRef,
                p1 as DragAndDropNode
            )

            // Kinds 22 and 23 share a State and a MutableState with drag-handle shapes or colors;
            // 22 takes a GraphicsLayerScope argument, 23 a DrawScope.
            22 -> androidx.compose.material3.a(
                first as DragHandleShapes,
                second as State<*>,
                third as MutableState<*>,
                p1 as GraphicsLayerScope
            )

            23 -> androidx.compose.material3.e(
                first as DragHandleColors,
                second as State<*>,
                third as MutableState<*>,
                p1 as DrawScope
            )

            24 -> androidx.compose.material.E(
                first as String,
                second as DrawerState,
                third as CoroutineScope,
                p1 as SemanticsPropertyReceiver
            )

            25 -> androidx.compose.material.D(
                first as String,
                second as BottomDrawerState,
                third as CoroutineScope,
                p1 as SemanticsPropertyReceiver
            )

            // p1 is cast to List<*>, and because of erasure the element type is never checked
            // here.
            26 -> EnterAlwaysSearchBarScrollBehavior.a(
                third as Function0<*>,
                first as AnimationSpec<*>,
                second as DecayAnimationSpec<*>,
                p1 as List<*>
            )

            27 -> androidx.compose.material3.J(
                first as Ref.FloatRef,
                second as FloatingToolbarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<*, *>
            )

            28 -> FocusOwnerImpl.a(
                first as FocusTargetNode,
                third as FocusOwnerImpl,
                second as Function1<*, *>,
                p1 as FocusTargetNode
            )

            else -> FontsAdapter.FontDirectoryItemHolder.handleItemClick(
                first as FontsAdapter,
                second as FontsAdapter.FontDirectoryItemHolder,
                third as RecyclerViewItemClick.RecyclerViewNestedItemClickListener,
                p1 as View
            )
        }
    }
}
