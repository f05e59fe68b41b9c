/*
 * Adapts a Kotlin one-argument lambda to a DownloadProductBottomSheet call, passing along the
 * ProductDownloadInfo captured when it was built. The index picks the call: 0 passes a
 * PermissibleData to onPermissibleDataChanged, and any other value passes a StreamData to
 * onStreamDataChanged.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.domain.StreamData;
import galnenor.vitrine.ui.ProductDownloadInfo;

public final class DownloadProductInfoCallback implements Function1 {
    public final int index;
    public final ProductDownloadInfo info;
    public final DownloadProductBottomSheet sheet;

    public DownloadProductInfoCallback(DownloadProductBottomSheet downloadProductBottomSheet, ProductDownloadInfo productDownloadInfo, int index) {
        this.index = index;
        this.sheet = downloadProductBottomSheet;
        this.info = productDownloadInfo;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                this.sheet.onPermissibleDataChanged(this.info, (PermissibleData) p0);
                return Unit.INSTANCE;
            // Every non-zero index ends here, so the argument must be a StreamData or the cast
            // throws ClassCastException.
            default:
                this.sheet.onStreamDataChanged(this.info, (StreamData) p0);
                return Unit.INSTANCE;
        }
    }
}
