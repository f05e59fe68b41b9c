/*
 * Forwards its single argument to one of three static OnlineGalleryViewModel methods chosen by
 * kind, together with the stored view model, and returns that method's result.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel;

public final class OnlineGalleryFunction implements Function1 {
    public final int kind;
    public final OnlineGalleryViewModel viewModel;

    public OnlineGalleryFunction(OnlineGalleryViewModel onlineGalleryViewModel, int i) {
        this.kind = i;
        this.viewModel = onlineGalleryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        OnlineGalleryViewModel onlineGalleryViewModel = this.viewModel;
        // kind 0 needs an Integer index. kind 1 and any other kind need a List. A mismatched
        // argument fails with ClassCastException.
        switch (i) {
            case 0:
                return OnlineGalleryViewModel.onIndexChanged(onlineGalleryViewModel, (Integer) obj);
            case 1:
                return OnlineGalleryViewModel.buildPhotosForModel(onlineGalleryViewModel, (List) obj);
            default:
                return OnlineGalleryViewModel.onPhotosReceived(onlineGalleryViewModel, (List) obj);
        }
    }
}
