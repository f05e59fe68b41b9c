/*
 * One Function1 class serves three observers, each chosen by an integer fixed at construction.
 * invoke casts both the held fragment and the incoming value to the types that the selected branch
 * expects, forwards the call, and always returns Unit.INSTANCE.
 */
package galnenor.design.ui.screens.shared.texture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.common.fragment.GalnenorFragment;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class TextureViewCreatedAction implements Function1 {
    public final int selector;
    public final GalnenorFragment fragment;

    public TextureViewCreatedAction(GalnenorFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 passes a user-profile state and 1 passes permission data to an
        // OnlineTextureFragment. Any other value, such as 2 or -1, falls to default and needs a
        // TextureFragment; a mismatched fragment or value throws ClassCastException.
        switch (this.selector) {
            case 0:
                ((OnlineTextureFragment) this.fragment).onUserProfileState((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                ((OnlineTextureFragment) this.fragment).onPermissionDataChanged((PermissibleData) obj);
                return Unit.INSTANCE;
            default:
                TextureFragment.Companion.observeState((TextureFragment) this.fragment, (TextureViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
