package galnenor.art.presentation.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks for a DownloadTalarArtBottomSheet. Ids 0 and 1 select loading and saving
 * state, and any other value opens the downloaded sheet.
 */
public final class DownloadTalarArtSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadTalarArtBottomSheet sheet;

    public DownloadTalarArtSupplier(DownloadTalarArtBottomSheet downloadTalarArtBottomSheet, int i) {
        this.callbackId = i;
        this.sheet = downloadTalarArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.callbackId;
        DownloadTalarArtBottomSheet downloadTalarArtBottomSheet = this.sheet;
        switch (i) {
            case 0:
                return DownloadTalarArtBottomSheet$onViewCreated$3.showLoadingState(downloadTalarArtBottomSheet);
            case 1:
                return DownloadTalarArtBottomSheet$onViewCreated$3.showSavingState(downloadTalarArtBottomSheet);
            default:
                return DownloadTalarArtBottomSheet$onViewCreated$3.openDownloadedSheet(downloadTalarArtBottomSheet);
        }
    }
}
