/*
 * Adapts two SavePhotoFragment callbacks to one Kotlin Function1 type, so the fragment can hand
 * either out as a one-argument lambda. The constructor fixes the target fragment and callbackId,
 * and invoke casts its argument to what the chosen fragment method takes, then returns Unit.
 */
package galnenor.design.ui.screens.other.export;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;

public final class SavePhotoFragmentCallback implements Function1 {
    public final int callbackId;
    public final SavePhotoFragment fragment;

    public SavePhotoFragmentCallback(SavePhotoFragment savePhotoFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = savePhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SavePhotoFragment savePhotoFragment = this.fragment;
        // callbackId selects which callback body this instance forwards to
        switch (this.callbackId) {
            case 0:
                savePhotoFragment.onPermissionDataChanged((PermissibleData) obj);
                break;
            default:
                // Every callbackId other than 0 lands here, and the argument must be a non-null
                // Boolean or the unboxing throws.
                savePhotoFragment.navigateToGalleryPermission(((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
