/*
 * No-argument callback that runs one DownloadTalarArtBottomSheet action chosen by callbackId at
 * construction: 0 calls showLoadingState, 1 calls showSavingState, and any other value calls
 * openDownloadedSheet.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadTalarArtSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadTalarArtBottomSheet sheet;

    public DownloadTalarArtSupplier(DownloadTalarArtBottomSheet downloadTalarArtBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = downloadTalarArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.callbackId;
        DownloadTalarArtBottomSheet downloadTalarArtBottomSheet = this.sheet;
        // The id comes from a final field, so an instance triggers the same action on every call;
        // each branch returns Unit.INSTANCE.
        switch (i) {
            case 0:
                downloadTalarArtBottomSheet.showLoadingState();
                return Unit.INSTANCE;
            case 1:
                downloadTalarArtBottomSheet.showSavingState();
                return Unit.INSTANCE;
            default:
                downloadTalarArtBottomSheet.openDownloadedSheet();
                return Unit.INSTANCE;
        }
    }
}
