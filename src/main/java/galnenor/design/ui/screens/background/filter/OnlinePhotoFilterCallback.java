/*
 * Adapts three different OnlinePhotoFilterFragment methods to Kotlin's one-argument function type,
 * so one class can serve as three observers. The classId fixed at construction picks which method
 * every invoke call forwards to, and the argument is cast to that method's parameter type.
 */
package galnenor.design.ui.screens.background.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;

public final class OnlinePhotoFilterCallback implements Function1 {
    public final int classId;
    public final OnlinePhotoFilterFragment fragment;

    public OnlinePhotoFilterCallback(OnlinePhotoFilterFragment onlinePhotoFilterFragment, int classId) {
        this.classId = classId;
        this.fragment = onlinePhotoFilterFragment;
    }

    // Dispatches to the observer selected by classId.
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                this.fragment.onPermissibleDataChanged((PermissibleData) obj);
                break;
            case 1:
                this.fragment.applyFilterState((OnlinePhotoFilterViewModel.State) obj);
                break;
            // Any classId other than 0 or 1 lands here, so the argument must then be a Boolean or
            // the unboxing cast throws.
            default:
                this.fragment.openGalleryPermission(((Boolean) obj).booleanValue());
                break;
        }
        // Every branch returns Unit to fit the function type.
        return Unit.INSTANCE;
    }
}
