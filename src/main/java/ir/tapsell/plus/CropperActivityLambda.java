/*
 * Routes its argument to one of six static CropperActivity handlers for the wrapped activity,
 * chosen by the selector, and returns the handler's result. The argument type each case expects
 * differs: View for 0 and 1, Boolean for 2 and for the default, Integer for 3 and List for 4. A
 * wrong type throws ClassCastException when the lambda is invoked.
 */
package ir.tapsell.plus;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.cropper.ui.CropperActivity;

public final class CropperActivityLambda implements Function1 {
    public final int selector;
    public final CropperActivity age;

    public CropperActivityLambda(CropperActivity cropperActivity, int selector) {
        this.selector = selector;
        this.age = cropperActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.selector) {
            case 0: {
                return CropperActivity.onBackButtonClick(this.age, (View)argument);
            }
            case 1: {
                return CropperActivity.onCropButtonClick(this.age, (View)argument);
            }
            case 2: {
                return CropperActivity.retryBackgroundFilterFromDeferred(this.age, (Boolean)argument);
            }
            case 3: {
                return CropperActivity.showDownloadProgress(this.age, (Integer)argument);
            }
            case 4: {
                return CropperActivity.updateCropFilterItems(this.age, (List)argument);
            }
            default: 
        }
        // Any selector other than 0 to 4 lands here, including negative values.
        return CropperActivity.retryBackgroundFilterFromStream(this.age, (Boolean)argument);
    }
}
