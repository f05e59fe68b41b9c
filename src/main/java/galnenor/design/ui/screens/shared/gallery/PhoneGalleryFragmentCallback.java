package galnenor.design.ui.screens.shared.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;

/**
 * One Function1 class serves three fragment callbacks, chosen by kind.
 */
public final class PhoneGalleryFragmentCallback implements Function1 {
    // selects which callback this instance forwards to
    public final int kind;
    public final PhoneGalleryFragment fragment;
    public PhoneGalleryFragmentCallback(PhoneGalleryFragment phoneGalleryFragment, int i) {
        this.kind = i;
        this.fragment = phoneGalleryFragment;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 0 expects PermissibleData and kind 1 a List. Any other kind expects a Boolean,
        // which must be non-null because it is unboxed; a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PhoneGalleryFragment$onViewCreated$7.handlePermissibleData(this.fragment, (PermissibleData) p0);
            case 1:
                return PhoneGalleryFragment$onViewCreated$7.handleItems(this.fragment, (List) p0);
            default:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                return PhoneGalleryFragment$onViewCreated$7.onGalleryPermissionResult(this.fragment, booleanValue);
        }
    }
}
