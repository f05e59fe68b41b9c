/*
 * Adapts a View callback into a one-argument Kotlin function bound to one BaseArtsFragment. The
 * int fixed at construction picks which static fragment handler receives the fragment and the
 * clicked view, and that handler's result is returned.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.fragment.BaseArtsFragment;

public final class ArtsFragmentViewHandler implements Function1 {
    public final BaseArtsFragment fragment;
    public final int classId;

    public ArtsFragmentViewHandler(BaseArtsFragment baseArtsFragment, int classId) {
        this.classId = classId;
        this.fragment = baseArtsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseArtsFragment baseArtsFragment = this.fragment;
        // 0 routes to handleBackClick, and every other value, not just 1, goes to
        // navigateToGalleryOrRegister, so only two behaviors exist.
        switch (this.classId) {
            case 0:
                View it = (View) obj;
                return BaseArtsFragment.handleBackClick(baseArtsFragment, it);
            default:
                View it2 = (View) obj;
                return BaseArtsFragment.navigateToGalleryOrRegister(baseArtsFragment, it2);
        }
    }
}
