/*
 * Adapts view model callbacks into a one-argument Kotlin function bound to one
 * OnlineStickerViewModel. The int fixed at construction picks which static view model handler
 * receives the model and the argument, and that handler's result is returned. The argument type
 * depends on the branch, so the index must match what the caller passes.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel;

public final class OnlineStickerViewModelHandler implements Function1 {
    public final OnlineStickerViewModel model;
    public final int classId;

    public OnlineStickerViewModelHandler(OnlineStickerViewModel onlineStickerViewModel, int classId) {
        this.classId = classId;
        this.model = onlineStickerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        OnlineStickerViewModel onlineStickerViewModel = this.model;
        // 0 expects a List of photos, 1 expects an Integer index, and every other value expects a
        // List for the ad-loaded handler.
        switch (this.classId) {
            case 0:
                List photos = (List) obj;
                return OnlineStickerViewModel.updatePhotosList(onlineStickerViewModel, photos);
            case 1:
                Integer latestIndex = (Integer) obj;
                return OnlineStickerViewModel.addToLatestIndex(onlineStickerViewModel, latestIndex);
            default:
                List photos2 = (List) obj;
                return OnlineStickerViewModel.onAdDataLoaded(onlineStickerViewModel, photos2);
        }
    }
}
