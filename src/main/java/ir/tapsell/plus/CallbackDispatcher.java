/*
 * Lets one Function1 class stand for thirty different one-argument callbacks: the constructor
 * stores a target object and a kind, and invoke uses the kind to choose which static helper or
 * method receives the target together with the call's argument. The target and the argument are
 * cast to the types that branch expects, so a kind paired with the wrong target type fails with
 * ClassCastException on the first invoke rather than at construction. Most branches return the
 * helper's result, while the state-setter branches and the function-call branch return
 * Unit.INSTANCE.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$2;

import kotlinx.coroutines.tasks.TasksKt;
import kotlinx.serialization.KSerializer;

import galnenor.account.presentation.profile.dialog.SubscriptionCouponBottomSheet;
import galnenor.account.presentation.profile.dialog.SubscriptionRedeemBottomSheet;
import galnenor.art.domain.model.TalarPost;
import galnenor.art.presentation.TalarActivity;
import galnenor.art.presentation.dialog.TalarPostOptionsBottomSheet;
import galnenor.art.presentation.fragment.TalarArtEditFragment;
import galnenor.art.presentation.viewmodel.TalarPostReactionViewModel;
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel;
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel;
import galnenor.design.ui.screens.sticker.shape.ShapeInfo;
import galnenor.design.ui.screens.sticker.shape.ShapesFragment;
import galnenor.design.ui.screens.sticker.shape.ShapesState;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel;
import galnenor.settings.presentation.adapter.StorageManageFileAdapter;
import galnenor.settings.presentation.viewmodel.SettingsViewModel;
import androidx.compose.runtime.composer.gapbuffer.GapAnchorKt;
import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own case, and any other value, negative
     * included, takes the default text-field scroll branch.
     */
    public final int kind;
    /**
     * Receiver or captured value for the chosen branch; its runtime type must match what that kind
     * casts it to.
     */
    public final Object target;

    public CallbackDispatcher(Object lambdaTarget, int kind) {
        this.kind = kind;
        this.target = lambdaTarget;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object lambdaTarget = this.target;
        switch (kind) {
            case 0:
                return SelectionGesturesKt.a((MouseSelectionObserver) lambdaTarget, (PointerInputChange) argument);
            case 1:
                return SequencesKt___SequencesKt$minus$2.a((Object[]) lambdaTarget, argument);
            // Returns the stored serializer itself and ignores the argument, so this kind acts as
            // a constant function.
            case 2:
                KSerializer kSerializer = (KSerializer) lambdaTarget;
                return kSerializer;
            case 3:
                return SettingsViewModel.refreshPermissionState((SettingsViewModel) lambdaTarget, (SettingsViewModel.State) argument);
            case 4:
                return ShadowGraphicsLayerElement.a((ShadowGraphicsLayerElement) lambdaTarget, (GraphicsLayerScope) argument);
            case 5:
                return ShadowViewModel.toggleGradientState((ShadowViewModel) lambdaTarget, (ShadowViewModel.State) argument);
            case 6:
                return ShapesFragment.onViewClick((ShapesFragment) lambdaTarget, (View) argument);
            // Here the target is a ShapeInfo, not the view model, and the argument is the current
            // ShapesState.
            case 7:
                return ShapesViewModel.selectShape((ShapeInfo) lambdaTarget, (ShapesState) argument);
            // Converts the reference's anchor into a gap anchor and returns that anchor's index in
            // the stored SlotTable, boxed as an Integer.
            case 8:
                return Integer.valueOf(((SlotTable) lambdaTarget).anchorIndex(GapAnchorKt.asGapAnchor(((MovableContentStateReference) argument).getAnchor$runtime())));
            // Cases 9 to 13 write the argument into the stored snapshot state and return Unit; for
            // 9 to 12 a null argument fails when it is unboxed.
            case 9:
                ((SnapshotMutableDoubleStateImpl) lambdaTarget).setDoubleValue((Double) argument); return Unit.INSTANCE;
            case 10:
                ((SnapshotMutableFloatStateImpl) lambdaTarget).setFloatValue((Float) argument); return Unit.INSTANCE;
            case 11:
                ((SnapshotMutableIntStateImpl) lambdaTarget).setIntValue((Integer) argument); return Unit.INSTANCE;
            case 12:
                ((SnapshotMutableLongStateImpl) lambdaTarget).setLongValue((Long) argument); return Unit.INSTANCE;
            case 13:
                ((SnapshotMutableStateImpl) lambdaTarget).setValue(argument); return Unit.INSTANCE;
            // The target is a captured View, passed alongside the clicked view.
            case 14:
                return StorageManageFileAdapter.FileViewHolder.onViewClick((View) lambdaTarget, (View) argument);
            case 15:
                return StrokeViewModel.toggleGradientState((StrokeViewModel) lambdaTarget, (StrokeViewModel.State) argument);
            case 16:
                return StyleOuterNode.c((StyleOuterNode) lambdaTarget, (GraphicsLayerScope) argument);
            case 17:
                return SubscriptionCouponBottomSheet.onViewClick((SubscriptionCouponBottomSheet) lambdaTarget, (View) argument);
            case 18:
                return SubscriptionRedeemBottomSheet.onViewClick((SubscriptionRedeemBottomSheet) lambdaTarget, (View) argument);
            case 19:
                return SwipeToDismissKt.c((DismissState) lambdaTarget, (Density) argument);
            case 20:
                return SwipeableState.c((SwipeableState) lambdaTarget, (Float) argument);
            case 21:
                return TalarActivity.onBackEnabledChanged((TalarActivity) lambdaTarget, (Boolean) argument);
            case 22:
                return TalarArtEditFragment.onViewClick((TalarArtEditFragment) lambdaTarget, (View) argument);
            case 23:
                return TalarPostOptionsBottomSheet.onViewClick((TalarPostOptionsBottomSheet) lambdaTarget, (View) argument);
            // The target is the TalarPost and the argument is a List; no view model instance is
            // involved.
            case 24:
                return TalarPostReactionViewModel.updatePostReactions((TalarPost) lambdaTarget, (List) argument);
            // The target is a CancellationTokenSource, and the argument is the Throwable handed to
            // this callback.
            case 25:
                return TasksKt.b((CancellationTokenSource) lambdaTarget, (Throwable) argument);
            // The roles reverse here: the argument is the function, and the stored
            // TextContextMenuBuilderScope is what it is applied to.
            case 26:
                ((Function1) argument).invoke((TextContextMenuBuilderScope) lambdaTarget); return Unit.INSTANCE;
            case 27:
                return TextFieldCoreModifierNode.a((TextFieldCoreModifierNode) lambdaTarget, (LayoutCoordinates) argument);
            // The target is a CharSequence, paired with the semantics receiver.
            case 28:
                return TextFieldImplKt.v((CharSequence) lambdaTarget, (SemanticsPropertyReceiver) argument);
            // Reached by kind 29 and by every value outside 0 to 28.
            default:
                return TextFieldScrollKt.a((TextFieldScrollerPosition) lambdaTarget, (Float) argument);
        }
    }
}
