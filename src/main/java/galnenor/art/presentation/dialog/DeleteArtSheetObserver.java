/*
 * Single-argument callback that passes a DeleteArtViewModel.State, together with two buttons
 * captured at construction, to the delete-state renderer of one of two sheet types. callbackId
 * picks the target: 0 calls DeleteArtBottomSheet.onDeleteStateChanged, and any other value calls
 * DeleteTalarPostBottomSheet.renderDeleteState.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.DeleteArtViewModel;
import galnenor.base.ui.common.dialog.GalnenorDraggableBottomSheet;
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class DeleteArtSheetObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DangerButton dangerButton;
    public final PrimaryOutlinedButton outlinedButton;
    /**
     * Declared as the common base type; invoke downcasts it, so its runtime class must match
     * callbackId or a ClassCastException is thrown.
     */
    public final GalnenorDraggableBottomSheet sheet;

    public DeleteArtSheetObserver(DangerButton dangerButton, PrimaryOutlinedButton primaryOutlinedButton, GalnenorDraggableBottomSheet galnenorDraggableFraggerBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.dangerButton = dangerButton;
        this.outlinedButton = primaryOutlinedButton;
        this.sheet = galnenorDraggableFraggerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches forward the same two buttons in the same order before the state, and both
        // return Unit.INSTANCE.
        switch (this.callbackId) {
            case 0:
                ((DeleteArtBottomSheet) this.sheet).onDeleteStateChanged(this.dangerButton, this.outlinedButton, (DeleteArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                ((DeleteTalarPostBottomSheet) this.sheet).renderDeleteState(this.dangerButton, this.outlinedButton, (DeleteArtViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
