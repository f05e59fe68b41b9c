/*
 * Single-argument callback that routes an observed value to one DownloadTalarArtBottomSheet
 * handler picked by callbackId at construction. Ids 0 to 4 take user profile state, a reload flag,
 * an Integer progress, permissible data and stream data, in that order; any other id treats obj as
 * a Boolean for openGalleryPermission. This numbering differs from DownloadArtStateObserver, so
 * ids cannot be carried over between the two.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.domain.StreamData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class DownloadTalarArtStateObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadTalarArtBottomSheet sheet;

    public DownloadTalarArtStateObserver(DownloadTalarArtBottomSheet downloadTalarArtBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = downloadTalarArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        DownloadTalarArtBottomSheet downloadTalarArtBottomSheet = this.sheet;
        // Each branch casts obj to its own type, so pairing an id with the wrong value type throws
        // ClassCastException.
        switch (i) {
            case 0:
                downloadTalarArtBottomSheet.dismissIfUserMissing((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                downloadTalarArtBottomSheet.reloadArt((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                downloadTalarArtBottomSheet.showDownloadProgress((Integer) obj);
                return Unit.INSTANCE;
            case 3:
                downloadTalarArtBottomSheet.handlePermissibleData((PermissibleData) obj);
                return Unit.INSTANCE;
            case 4:
                downloadTalarArtBottomSheet.handleStreamData((StreamData) obj);
                return Unit.INSTANCE;
            default:
                downloadTalarArtBottomSheet.openGalleryPermission((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
