package galnenor.cropper.ui.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CropperStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked; a non-State argument throws ClassCastException before updateState
        // runs.
        return CropperBitmapViewModel$downloadFilterModel$4.updateState((CropperBitmapViewModel.State) obj);
    }
}
