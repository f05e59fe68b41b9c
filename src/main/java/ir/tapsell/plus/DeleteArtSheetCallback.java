/*
 * Click handler for a delete-art bottom sheet. Given the clicked View, it forwards to the sheet's
 * remove or cancel handler, depending on selector.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.dialog.DeleteArtBottomSheet;

public final class DeleteArtSheetCallback implements Function1 {
    public final int selector;
    public final DeleteArtBottomSheet sheet;

    public DeleteArtSheetCallback(DeleteArtBottomSheet deleteArtBottomSheet, int i) {
        this.selector = i;
        this.sheet = deleteArtBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteArtBottomSheet deleteArtBottomSheet = this.sheet;
        View view = (View) obj;
        // Selector 0 means remove, and every other value means cancel, so any nonzero selector
        // ends in the cancel handler.
        switch (this.selector) {
            case 0:
                return DeleteArtBottomSheet.onRemoveClicked(deleteArtBottomSheet, view);
            default:
                return DeleteArtBottomSheet.onCancelClicked(deleteArtBottomSheet, view);
        }
    }
}
