package galnenor.art.presentation.dialog;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.domain.StreamData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

/**
 * Routes six observers of a DownloadArtBottomSheet through one class. The id fixes which handler
 * runs and what argument type it casts to.
 */
public final class DownloadArtStateObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadArtBottomSheet sheet;

    public DownloadArtStateObserver(DownloadArtBottomSheet downloadArtBottomSheet, int i) {
        this.callbackId = i;
        this.sheet = downloadArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        DownloadArtBottomSheet downloadArtBottomSheet = this.sheet;
        // Ids 0 to 4 are explicit, and any other id, including negatives, shows download progress
        // and expects an Integer. Feeding a Boolean there, or an Integer to ids 2 or 4, throws
        // ClassCastException.
        switch (i) {
            case 0:
                return DownloadArtBottomSheet$onViewCreated$2.dismissWhenUserMissing(downloadArtBottomSheet, (UserProfileViewModel.State) obj);
            case 1:
                return DownloadArtBottomSheet$onViewCreated$3.renderStreamState(downloadArtBottomSheet, (StreamData) obj);
            case 2:
                return DownloadArtBottomSheet$onViewCreated$3.requestGalleryPermission(downloadArtBottomSheet, (Boolean) obj);
            case 3:
                return DownloadArtBottomSheet$onViewCreated$3.renderPermissibleData(downloadArtBottomSheet, (PermissibleData) obj);
            case 4:
                return DownloadArtBottomSheet$onViewCreated$3.reloadOnClick(downloadArtBottomSheet, (Boolean) obj);
            default:
                return DownloadArtBottomSheet$onViewCreated$3.showDownloadProgress(downloadArtBottomSheet, (Integer) obj);
        }
    }
}
