/*
 * Adapts a Kotlin no-argument lambda to one of three DownloadProductBottomSheet actions chosen by
 * index: 0 shows loading, 1 shows saving, and anything else dismisses the sheet.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadProductSheetAction implements Function0 {
    public final int index;
    public final DownloadProductBottomSheet sheet;

    public DownloadProductSheetAction(DownloadProductBottomSheet downloadProductBottomSheet, int index) {
        this.index = index;
        this.sheet = downloadProductBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.sheet.showLoadingState();
                return Unit.INSTANCE;
            case 1:
                this.sheet.showSavingState();
                return Unit.INSTANCE;
            // Indexes 2 and up, as well as negative ones, all dismiss the sheet.
            default:
                this.sheet.dismissSheet();
                return Unit.INSTANCE;
        }
    }
}
