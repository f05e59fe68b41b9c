/*
 * Adapts a Kotlin one-argument lambda to a DownloadProductBottomSheet call chosen by index. 0
 * handles a UserProfileViewModel.State, 1 reloads the product from a Boolean, 2 shows progress
 * from an Integer, and any other index opens the gallery permission flow from a Boolean.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class DownloadProductSheetCallback implements Function1 {
    public final int index;
    public final DownloadProductBottomSheet sheet;

    public DownloadProductSheetCallback(DownloadProductBottomSheet downloadProductBottomSheet, int index) {
        this.index = index;
        this.sheet = downloadProductBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                this.sheet.onProfileStateChanged((UserProfileViewModel.State) p0);
                return Unit.INSTANCE;
            case 1:
                this.sheet.reloadProduct((Boolean) p0);
                return Unit.INSTANCE;
            case 2:
                this.sheet.showDownloadProgress((Integer) p0);
                return Unit.INSTANCE;
            // Index 3, higher ones and negative ones end here; a non-Boolean argument throws
            // ClassCastException.
            default:
                this.sheet.openGalleryPermission((Boolean) p0);
                return Unit.INSTANCE;
        }
    }
}
