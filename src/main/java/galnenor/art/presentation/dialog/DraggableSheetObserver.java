/*
 * Single-argument callback that downcasts its stored sheet according to callbackId and delivers
 * the observed value. With 0 it reports a completed art deletion to DeleteArtBottomSheet, with 1 a
 * completed deletion to DeleteTalarPostBottomSheet, and with any other id it passes a
 * ReportArtViewModel.State to TalarPostOptionsBottomSheet.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.ReportArtViewModel;
import galnenor.base.ui.common.dialog.GalnenorDraggableBottomSheet;

public final class DraggableSheetObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final GalnenorDraggableBottomSheet sheet;

    public DraggableSheetObserver(GalnenorDraggableBottomSheet galnenorDraggableFraggerBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = galnenorDraggableFraggerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The sheet's runtime class must match the id; otherwise the downcast throws
        // ClassCastException before any handler runs.
        switch (this.callbackId) {
            case 0:
                ((DeleteArtBottomSheet) this.sheet).onDeleteArtSuccessfully((Unit) obj);
                return Unit.INSTANCE;
            case 1:
                ((DeleteTalarPostBottomSheet) this.sheet).onDeleteCompleted((Unit) obj);
                return Unit.INSTANCE;
            default:
                ((TalarPostOptionsBottomSheet) this.sheet).onReportStateChanged((ReportArtViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
