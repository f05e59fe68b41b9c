/*
 * Defers a call on one LinearLayout inside one of three report bottom sheets as a Kotlin
 * Function0. Indices 0 and 1 go to the art sheet, 2 and 3 to the product sheet, and 4 and 5 to the
 * post sheet. Within each pair, the even index calls the method named for hiding and the odd index
 * the one named for showing.
 */
package ir.tapsell.plus;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import galnenor.art.presentation.dialog.ReportArtBottomSheet;
import galnenor.art.presentation.dialog.ReportTalarPostBottomSheet;
import galnenor.vitrine.ui.dialog.ReportProductBottomSheet;

public final class ReportSheetLambda implements Function0 {
    public final int index;
    public final LinearLayout layout;

    public ReportSheetLambda(LinearLayout linearLayout, int i) {
        this.index = i;
        this.layout = linearLayout;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 4, negatives included, reaches the last branch.
        switch (this.index) {
            case 0:
                return ReportArtBottomSheet.hideLayout(this.layout);
            case 1:
                return ReportArtBottomSheet.showLayoutVisible(this.layout);
            case 2:
                return ReportProductBottomSheet.hideReasonsContainer(this.layout);
            case 3:
                return ReportProductBottomSheet.showContainer(this.layout);
            case 4:
                return ReportTalarPostBottomSheet.hideReasonContainer(this.layout);
            default:
                return ReportTalarPostBottomSheet.showLayoutVisible(this.layout);
        }
    }
}
