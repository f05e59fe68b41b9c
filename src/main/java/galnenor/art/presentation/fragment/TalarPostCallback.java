/*
 * Feeds a TalarPostFragment its post details, or the value used to download after an ad, through
 * one Function1.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.domain.model.UserTalarPost;

public final class TalarPostCallback implements Function1 {
    public final TalarPostFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public TalarPostCallback(TalarPostFragment talarPostFragment, int type) {
        this.type = type;
        this.fragment = talarPostFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 binds a UserTalarPost. Any other type unboxes an Integer, so a null argument
        // throws NullPointerException.
        switch (this.type) {
            case 0:
                this.fragment.bindArtDetails((UserTalarPost) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.downloadOnAdShown(((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
