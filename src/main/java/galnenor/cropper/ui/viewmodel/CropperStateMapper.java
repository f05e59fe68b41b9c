package galnenor.cropper.ui.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CropperStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked; a non-State argument throws ClassCastException before the copy.
        // The download state is cleared, so a later download starts from ReadyToFetch.
        CropperBitmapViewModel.State state = (CropperBitmapViewModel.State) obj;
        return state.copy(state.getMaxBitmapSize(), state.getBitmap(), null, state.getAspects(), state.getBackgroundFilter(), state.getFilters());
    }
}
