/*
 * Gives an OnlineMasksViewModel two zero-argument callbacks: mode 0 returns
 * getCurrentPhotoList(model), and any other mode returns getLatestIndex(model), evaluated anew on
 * every invoke.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.screens.background.mask.OnlineMasksViewModel;

public final class OnlineMasksCallback implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ OnlineMasksViewModel model;

    /**
     * The view model comes first and the mode second.
     */
    public /* synthetic */ OnlineMasksCallback(OnlineMasksViewModel onlineMasksViewModel, int i) {
        this.mode = i;
        this.model = onlineMasksViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OnlineMasksViewModel.getCurrentPhotoList(this.model);
            default:
                return OnlineMasksViewModel.getLatestIndex(this.model);
        }
    }
}
