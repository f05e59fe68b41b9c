/*
 * Dispatches a Kotlin callback to either AboutFragment or MoveNewDirectoryFragment, holding the
 * fragment as their common GalnenorFragment type and casting per branch.
 */
package galnenor.settings.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.fragment.GalnenorFragment;
import galnenor.base.ui.viewmodel.SocialLinkViewModel;
import galnenor.domain.model.AppUpdate;
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel;

public final class GalnenorFragmentCallback implements Function1 {
    public final int callbackIndex;
    /**
     * Its runtime type must match callbackIndex: indices 0 and 1 need an AboutFragment, any other
     * index a MoveNewDirectoryFragment, or the cast throws ClassCastException.
     */
    public final GalnenorFragment fragment;

    public GalnenorFragmentCallback(GalnenorFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 forwards an AppUpdate, 1 a social-link state; 2 or higher falls through to the
        // directory-move state.
        switch (this.callbackIndex) {
            case 0:
                ((AboutFragment)this.fragment).onAppUpdateChanged((AppUpdate)p0);
                return Unit.INSTANCE;
            case 1:
                ((AboutFragment)this.fragment).onSocialLinksChanged((SocialLinkViewModel.State)p0);
                return Unit.INSTANCE;
            default:
                ((MoveNewDirectoryFragment)this.fragment).onViewStateChanged((MoveNewDirectoryViewModel.State)p0);
                return Unit.INSTANCE;
        }
    }
}
