/*
 * No-argument callback that triggers one DownloadArtBottomSheet action chosen by callbackId at
 * construction: 0 calls showLoadingProgress, 1 calls showSavingProgress, and any other value calls
 * navigateToDownloaded.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadArtSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadArtBottomSheet sheet;

    public DownloadArtSupplier(DownloadArtBottomSheet downloadArtBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = downloadArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.callbackId;
        DownloadArtBottomSheet downloadArtBottomSheet = this.sheet;
        // Every branch returns Unit.INSTANCE, so callers get nothing back beyond the side effect
        // on the sheet.
        switch (i) {
            case 0:
                downloadArtBottomSheet.showLoadingProgress();
                return Unit.INSTANCE;
            case 1:
                downloadArtBottomSheet.showSavingProgress();
                return Unit.INSTANCE;
            default:
                downloadArtBottomSheet.navigateToDownloaded();
                return Unit.INSTANCE;
        }
    }
}
