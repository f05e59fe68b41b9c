/*
 * Routes one Function1 callback to one of three CropperActivity observers, chosen by the integer
 * id given at construction. invoke casts its argument to the type that id expects, builds a new
 * observer around the activity and forwards the value, returning the observer's result or Unit.
 */
package galnenor.cropper.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.cropper.domain.LoadedBitmap;
import galnenor.cropper.domain.ResultData;
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.cropper.ui.viewmodel.CropperViewModel;
import galnenor.domain.model.ApiError;

public final class CropperActivityCallback implements Function1 {
    public final int callbackId;
    public final CropperActivity activity;

    public CropperActivityCallback(CropperActivity cropperActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = cropperActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        CropperActivity cropperActivity = this.activity;
        // Ids 0 to 2 go to CropperActivityCropResultObserver and 3 to 5 to
        // CropperActivityBitmapObserver; for example, id 2 treats the argument as an ApiError and
        // calls finishWithError.
        switch (i) {
            case 0:
                return new CropperActivityCropResultObserver(cropperActivity).handleBitmapState().invoke((CropBitmapViewModel.State) obj);
            case 1:
                return new CropperActivityCropResultObserver(cropperActivity).finishWithResult().invoke((ResultData) obj);
            case 2:
                return new CropperActivityCropResultObserver(cropperActivity).finishWithError().invoke((ApiError) obj);
            case 3:
                return new CropperActivityBitmapObserver(cropperActivity).applyBitmapState().invoke((CropperBitmapViewModel.State) obj);
            case 4:
                // Whatever onBitmapLoaded returns is dropped; invoke reports Unit instead, as it
                // does for id 5.
                new CropperActivityBitmapObserver(cropperActivity).onBitmapLoaded((LoadedBitmap) obj);
                return Unit.INSTANCE;
            case 5:
                new CropperActivityBitmapObserver(cropperActivity).onError();
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 5, not only 6, lands here and expects a
                // CropperViewModel.State; a mismatched argument fails with ClassCastException.
                return new CropperActivityTabObserver(cropperActivity).updateTabVisibility().invoke((CropperViewModel.State) obj);
        }
    }
}
