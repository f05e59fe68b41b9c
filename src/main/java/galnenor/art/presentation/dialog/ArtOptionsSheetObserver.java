/*
 * Single-argument callback that routes a value to one of two ArtOptionsBottomSheet handlers,
 * chosen once at construction by callbackId: 0 delivers a ReportArtViewModel.State to
 * onStateChanged, and any other value delivers a Unit to onDialogRequested.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.ReportArtViewModel;

public final class ArtOptionsSheetObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final ArtOptionsBottomSheet sheet;

    public ArtOptionsSheetObserver(ArtOptionsBottomSheet artOptionsBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = artOptionsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        ArtOptionsBottomSheet artOptionsBottomSheet = this.sheet;
        // Any id other than 0 falls to the default branch, and the cast throws ClassCastException
        // if obj is not the type that branch expects.
        switch (i) {
            case 0:
                artOptionsBottomSheet.onStateChanged((ReportArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                artOptionsBottomSheet.onDialogRequested((Unit) obj);
                return Unit.INSTANCE;
        }
    }
}
