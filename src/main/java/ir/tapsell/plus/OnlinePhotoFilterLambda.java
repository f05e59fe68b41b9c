/*
 * Lets one Function1 class stand for five OnlinePhotoFilterFragment callbacks. The index given at
 * construction picks which static callback invoke() calls, passing the fragment and the argument
 * cast to that callback's type.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment;
import galnenor.domain.model.ApiError;

// Function1 that dispatches to one of OnlinePhotoFilterFragment's callbacks, selected by index.
public final class OnlinePhotoFilterLambda implements Function1 {

    /**
     * 0 to 3 pick their callbacks, and 4 or any other value shows download progress.
     */
    public final int index;
    public final OnlinePhotoFilterFragment fragment;

    public OnlinePhotoFilterLambda(OnlinePhotoFilterFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // A wrong argument type for the chosen index throws ClassCastException; for example, a
        // View passed to index 1 fails the cast to Boolean.
        switch (index) {
            case 0: return OnlinePhotoFilterFragment.onResetClicked(fragment, (View) value);
            case 1: return OnlinePhotoFilterFragment.reloadFilters(fragment, (Boolean) value);
            case 2: return OnlinePhotoFilterFragment.onDownloadError(fragment, (ApiError) value);
            case 3: return OnlinePhotoFilterFragment.onRetryDownloadClicked(fragment, (Boolean) value);
            default: return OnlinePhotoFilterFragment.showDownloadProgress(fragment, (Integer) value);
        }
    }
}
