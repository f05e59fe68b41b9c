/*
 * Wraps an OnlineGalleryViewModel in a no-argument Kotlin function. invoke runs the primary action
 * when the selector is 0 and the secondary action for any other value, and returns whatever that
 * action returns.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel;

public final class OnlineGalleryAction implements Function0 {
    public final int selector;
    public final OnlineGalleryViewModel viewModel;

    public OnlineGalleryAction(OnlineGalleryViewModel onlineGalleryViewModel, int i) {
        this.selector = i;
        this.viewModel = onlineGalleryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return OnlineGalleryViewModel.onPrimaryAction(this.viewModel);
            default:
                return OnlineGalleryViewModel.onSecondaryAction(this.viewModel);
        }
    }
}
