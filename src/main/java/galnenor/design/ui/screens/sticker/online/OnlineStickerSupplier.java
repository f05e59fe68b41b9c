package galnenor.design.ui.screens.sticker.online;

import java.util.List;

import kotlin.jvm.functions.Function0;

import galnenor.base.domain.PermissibleData;

public final class OnlineStickerSupplier implements Function0 {
    // Selects which supplier this instance dispatches to; target is a PermissibleData or an OnlineStickerFragment.
    public final int classId;
    public final Object target;

    public OnlineStickerSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Object obj = this.target;
        // Only id 0 expects a PermissibleData. Every other id casts target to
        // OnlineStickerFragment, so a mismatched id and target throws ClassCastException.
        switch (classId) {
            case 0:
                // true while the state holds photos (the toolbar scrolls only then)
                OnlineStickerViewModel.State state = (OnlineStickerViewModel.State) ((PermissibleData) obj).getData();
                List photos = state == null ? null : (List) state.getPhotos().getData();
                return photos != null && !photos.isEmpty();
            default:
                return ((OnlineStickerFragment) obj).currentPhotos();
        }
    }
}
