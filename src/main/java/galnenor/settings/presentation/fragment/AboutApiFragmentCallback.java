/*
 * Adapts one Kotlin single-argument function type to three AboutApiFragment handlers, choosing the
 * target by callbackIndex and always returning Unit.
 */
package galnenor.settings.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.viewmodel.AboutApiViewModel;

public final class AboutApiFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final AboutApiFragment fragment;

    public AboutApiFragmentCallback(AboutApiFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // 0 routes a view-model State, 1 an HTML string; every other index, such as 2 or 5, falls
        // to the default branch.
        switch (this.callbackIndex) {
            case 0:
                this.fragment.onStateChanged((AboutApiViewModel.State)p0);
                return Unit.INSTANCE;
            case 1:
                this.fragment.setHtmlText((String)p0);
                return Unit.INSTANCE;
            default:
                // Unboxes the argument, so a null Boolean here throws NullPointerException.
                this.fragment.reloadAboutUs(((Boolean)p0).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
