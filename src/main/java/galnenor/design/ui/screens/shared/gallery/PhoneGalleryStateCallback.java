package galnenor.design.ui.screens.shared.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneGalleryStateCallback implements Function1 {
    // selects which callback this instance forwards to
    public final int kind;
    public PhoneGalleryStateCallback(int kind) {
        this.kind = kind;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 0 takes a Boolean and any other kind a PhoneGalleryViewModel.State. Neither is
        // unboxed, so null passes through to the handler.
        switch (this.kind) {
            case 0:
                // the retry action of the images state does nothing
                Boolean retry = (Boolean) p0;
                return Unit.INSTANCE;
            default:
                // the granted action of the permission view does nothing
                PhoneGalleryViewModel.State state = (PhoneGalleryViewModel.State) p0;
                return Unit.INSTANCE;
        }
    }
}
