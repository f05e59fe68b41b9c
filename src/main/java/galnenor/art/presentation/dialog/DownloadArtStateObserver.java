/*
 * Single-argument callback that feeds one kind of observed value into a DownloadArtBottomSheet
 * handler. callbackId is fixed at construction and decides both the handler and the type obj must
 * have. Ids 0 to 4 take user profile state, stream data, a gallery permission flag, permissible
 * data and a reload flag, in that order; every other id treats obj as an Integer and passes it to
 * showDownloadProgress.
 */
package galnenor.art.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.domain.StreamData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class DownloadArtStateObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final DownloadArtBottomSheet sheet;

    public DownloadArtStateObserver(DownloadArtBottomSheet downloadArtBottomSheet, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = downloadArtBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        DownloadArtBottomSheet downloadArtBottomSheet = this.sheet;
        // Each branch casts obj to its own type, so an id paired with the wrong value type fails
        // with ClassCastException; a null obj passes the cast and reaches the handler as null.
        switch (i) {
            case 0:
                downloadArtBottomSheet.dismissWhenUserMissing((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                downloadArtBottomSheet.renderStreamState((StreamData) obj);
                return Unit.INSTANCE;
            case 2:
                downloadArtBottomSheet.requestGalleryPermission((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                downloadArtBottomSheet.renderPermissibleData((PermissibleData) obj);
                return Unit.INSTANCE;
            case 4:
                downloadArtBottomSheet.reloadOnClick((Boolean) obj);
                return Unit.INSTANCE;
            default:
                downloadArtBottomSheet.showDownloadProgress((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
