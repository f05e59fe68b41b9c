/*
 * A zero-argument function whose id selects one of seven static OnlineTextureFragment helpers;
 * each helper is called with the stored fragment, and its result is returned as is. Ids 0 to 5 map
 * to specific helpers, and any other id falls through to requireHostActivity, so an out-of-range
 * id does not fail at this switch.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.screens.shared.texture.OnlineTextureFragment;

public final class OnlineTextureThunk implements Function0 {
    public final int id;
    public final OnlineTextureFragment fragment;

    public OnlineTextureThunk(OnlineTextureFragment onlineTextureFragment, int id) {
        this.id = id;
        this.fragment = onlineTextureFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OnlineTextureFragment.requireActivityForAds(this.fragment);
            case 1:
                return OnlineTextureFragment.createTextureState(this.fragment);
            case 2:
                return OnlineTextureFragment.requireActivityForUpdate(this.fragment);
            case 3:
                return OnlineTextureFragment.reloadPhotos2(this.fragment);
            case 4:
                return OnlineTextureFragment.showSavingState(this.fragment);
            case 5:
                return OnlineTextureFragment.createAdapter(this.fragment);
            default:
                return OnlineTextureFragment.requireHostActivity(this.fragment);
        }
    }
}
