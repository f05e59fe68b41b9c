package galnenor.vitrine.ui.dialog;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks for the sheet. Indexes 0 and 1 pick fixed targets, and every other value
 * takes the default branch.
 */
public final class DownloadProductSheetFunction0 implements Function0 {
    public final int index;
    public final DownloadProductBottomSheet sheet;

    public DownloadProductSheetFunction0(DownloadProductBottomSheet downloadProductBottomSheet, int i) {
        this.index = i;
        this.sheet = downloadProductBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DownloadProductBottomSheet$onViewCreated$4.c(this.sheet);
            case 1:
                return DownloadProductBottomSheet$onViewCreated$4.b(this.sheet);
            default:
                return DownloadProductBottomSheet$onViewCreated$4.e(this.sheet);
        }
    }
}
