/*
 * Packs thirty one-argument callbacks into one class, chosen by the caseIndex given at
 * construction, so a single type can stand for many lambdas. invoke does one of three things: it
 * ignores its argument and returns Unit or true; it casts the argument to the type the chosen
 * target expects, forwards it and returns the target's result; or it sets semantics or focus
 * properties on the argument and returns Unit. No state is shared beyond the fixed caseIndex.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Velocity;
import androidx.window.embedding.EmbeddingBackend;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel;
import galnenor.base.ui.model.BackgroundStatus;
import galnenor.base.ui.util.ExtensionsKt;
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy;
import galnenor.design.ui.screens.sticker.edit.EditStickerState;
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel;
import galnenor.design.ui.screens.sticker.paint.DrawingState;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class ArgumentDispatcher implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseIndex;

    public ArgumentDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            // Cases 0, 2, 3, 20, 23, 25 and 27 never read the argument, so any value, null
            // included, yields Unit.
            case 0:
                return Unit.INSTANCE;
            // Cases 1 and 4 through 7 also ignore the argument and return true, autoboxed to
            // Boolean for the Object result.
            case 1:
                return true;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            // From here on the argument is cast before use, so a value of another type throws
            // ClassCastException instead of reaching the target.
            case 8:
                return DrawerState.c((Float) argument);
            // In cases 9 through 16 the state object is passed straight through, and whatever the
            // target returns becomes the result.
            case 9:
                return DrawingViewModel.resetSavingState((DrawingState) argument);
            case 10:
                return DrawingViewModel.toggleColorPaletteState((DrawingState) argument);
            case 11:
                return DrawingViewModel.toggleBackgroundState((DrawingState) argument);
            case 12:
                return EditProfileViewModel.clearSnack((EditProfileViewModel.State) argument);
            case 13:
                return EditStickerViewModel.alphaTab((EditStickerState) argument);
            case 14:
                return EditStickerViewModel.resizeTab((EditStickerState) argument);
            case 15:
                return EditStickerViewModel.replaceTab((EditStickerState) argument);
            case 16:
                return EditStickerViewModel.optionsTab((EditStickerState) argument);
            case 17:
                return EmbeddingBackend.Companion.b((EmbeddingBackend) argument);
            case 18:
                return EmbeddingBackend.Companion.a((EmbeddingBackend) argument);
            case 19:
                return ExportShareProjectStrategy.discardStream((FileOutputStream) argument);
            case 20:
                return Unit.INSTANCE;
            // Unlike the forwarding cases, case 21 discards any result of popup on the receiver
            // and always returns Unit.
            case 21:
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) argument); return Unit.INSTANCE;
            case 22:
                return ExtensionsKt.emptySnackStatusAction((BackgroundStatus) argument);
            case 23:
                return Unit.INSTANCE;
            case 24:
                return FloatingActionButtonKt.t((SemanticsPropertyReceiver) argument);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return androidx.compose.material.FloatingActionButtonKt.e((SemanticsPropertyReceiver) argument);
            case 27:
                return Unit.INSTANCE;
            // Both properties are set on the same receiver. A traversal index of -0.9 orders the
            // node ahead of siblings in the group that keep the default index of 0.
            case 28:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) argument, true); SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) argument, -0.9f); return Unit.INSTANCE;
            // Reached for caseIndex 29 and for every value outside 0 to 28. It expects
            // FocusProperties and turns focusability off.
            default:
                ((FocusProperties) argument).setCanFocus(false); return Unit.INSTANCE;
        }
    }
}
