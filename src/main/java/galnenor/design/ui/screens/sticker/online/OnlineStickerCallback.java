/*
 * Adapts two OnlineStickerFragment callbacks to Kotlin's single-argument function type. classId 0
 * casts the argument to PermissibleData and calls applyState. Any other value casts it to
 * UserProfileViewModel.State and calls applyUpgradeState. Both paths return Unit.INSTANCE.
 */
package galnenor.design.ui.screens.sticker.online;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class OnlineStickerCallback implements Function1 {
    // Selects which fragment callback this instance dispatches to.
    public final int classId;
    public final OnlineStickerFragment fragment;

    public OnlineStickerCallback(OnlineStickerFragment onlineStickerFragment, int classId) {
        this.classId = classId;
        this.fragment = onlineStickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.classId;
        OnlineStickerFragment onlineStickerFragment = this.fragment;
        switch (classId) {
            case 0:
                onlineStickerFragment.applyState((PermissibleData) obj);
                return Unit.INSTANCE;
            // Every id besides 0 reaches here. A wrong id therefore surfaces as a
            // ClassCastException on a non-State argument, not as an error about the id.
            default:
                onlineStickerFragment.applyUpgradeState((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
