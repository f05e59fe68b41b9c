/*
 * Wraps a no-argument callback that runs one of four static CropperActivity methods on the stored
 * activity and returns its result. The index given at construction picks the method.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.cropper.ui.CropperActivity;

public final class CropperActivityAction implements Function0 {
    public final CropperActivity activity;
    /**
     * Values 0 to 2 select fixed methods. Any other value, including negatives, runs
     * showSavingProgress.
     */
    public final int index;

    public CropperActivityAction(CropperActivity cropperActivity, int i) {
        this.index = i;
        this.activity = cropperActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CropperActivity cropperActivity = this.activity;
        switch (this.index) {
            case 0:
                return CropperActivity.hideCropFilterList(cropperActivity);
            case 1:
                return CropperActivity.createBitmapViewModelFactory(cropperActivity);
            case 2:
                return CropperActivity.showLoadingProgress(cropperActivity);
            default:
                return CropperActivity.showSavingProgress(cropperActivity);
        }
    }
}
