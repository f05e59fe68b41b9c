/*
 * Wraps three PhoneGalleryFragment handlers as Kotlin one-argument functions. The kind given at
 * construction picks the handler. Each invoke casts its argument to that handler's type, forwards
 * it, and returns Unit.
 */
package galnenor.design.ui.screens.shared.gallery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;

public final class PhoneGalleryFragmentCallback implements Function1 {
    // selects which callback this instance forwards to
    public final int kind;
    public final PhoneGalleryFragment fragment;
    public PhoneGalleryFragmentCallback(PhoneGalleryFragment phoneGalleryFragment, int kind) {
        this.kind = kind;
        this.fragment = phoneGalleryFragment;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                this.fragment.handlePermissibleData((PermissibleData) p0);
                return Unit.INSTANCE;
            case 1:
                this.fragment.handleItems((List) p0);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. The argument must then be a Boolean, or the
            // cast throws.
            default:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                this.fragment.onGalleryPermissionResult(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
