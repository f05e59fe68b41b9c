/*
 * One Function1 that stands in for eleven callbacks. dispatchId picks the target, and receiver and
 * the call argument are cast to that target's types, so a wrong pairing throws ClassCastException
 * when invoked. arg is an Int passed through unchanged. Ids 0 to 9 are listed explicitly, and any
 * other id goes to VitrineHomeViewModel.applyBadgeToState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package ir.tapsell.plus

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.onAdRequestSucceeded
import galnenor.cropper.ui.viewmodel.CropperViewModel
import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel
import galnenor.design.ui.viewmodels.DesignBottomViewModel
import galnenor.domain.model.GalnenorAdId
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel
import galnenor.settings.presentation.viewmodel.models.ManageStorageState
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel

// Shared Function1 for several lambdas; [dispatchId] selects which body runs
// with the captured [receiver] and [arg].
class SwitchLambda(
    @JvmField val arg: Int,
    @JvmField val receiver: Any?,
    @JvmField val dispatchId: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Takes receiver before arg; both constructors build the same object, only the parameter order
     * differs.
     */
    constructor(receiver: Any?, arg: Int, dispatchId: Int) : this(arg, receiver, dispatchId)

    /**
     * Argument order differs by target. For ids 3, 7, 8 and 9 the Int comes first, so id 3 calls
     * stateWithIndex(arg, receiver, p1). The others put receiver first.
     */
    override fun invoke(p1: Any?): Any? =
        when (dispatchId) {
            0 -> AmbiguousColumnResolver.a(this.receiver as ArrayList<*>, this.arg, p1 as List<*>)
            1 -> AndroidComposeView.l(this.receiver as Ref.BooleanRef, this.arg, p1 as FocusTargetNode)
            2 -> CropperViewModel.aspectSelectedReducer(this.receiver as CropperViewModel, this.arg, p1 as CropperViewModel.State)
            3 -> DesignBottomViewModel.stateWithIndex(this.arg, this.receiver as DesignBottomViewModel, p1 as DesignBottomViewModel.State)
            // The only target that is a top-level function rather than a member of a class.
            4 -> onAdRequestSucceeded(this.receiver as AdListViewModel, this.arg, p1 as GalnenorAdId)
            5 -> FocusOwnerImpl.d(this.receiver as Ref.ObjectRef<*>, this.arg, p1 as FocusTargetNode)
            6 -> LazyGridState.b(this.receiver as LazyGridState, this.arg, p1 as NestedPrefetchScope)
            7 -> ManageStorageViewModel.markFileRemoving(this.arg, this.receiver as ManageStorageViewModel, p1 as ManageStorageState)
            8 -> RotateViewViewModel.tabChangedState(this.arg, this.receiver as RotateViewViewModel, p1 as RotateViewViewModel.State)
            // receiver is cast only to Collection here, so any collection type is accepted.
            9 -> SnapshotStateList.a(this.arg, this.receiver as Collection<*>, p1 as List<*>)
            else -> VitrineHomeViewModel.applyBadgeToState(this.receiver as List<*>, this.arg, p1 as VitrineHomeViewModel.State)
        }
}
