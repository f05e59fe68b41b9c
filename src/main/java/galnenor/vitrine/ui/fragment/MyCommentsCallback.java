/*
 * Lets a single one-argument Kotlin function class stand in for several MyCommentsFragment
 * callbacks, with one instance per key. The key fixed at construction picks which
 * MyCommentsObserversKt function receives the fragment and the argument, and every branch returns
 * Unit.
 */
package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ApiStateInfoView;

public final class MyCommentsCallback implements Function1 {
    public final int dispatchKey;
    public final MyCommentsFragment fragment;

    public MyCommentsCallback(MyCommentsFragment myCommentsFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = myCommentsFragment;
    }

    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its handler expects, so the wrong type for a
        // key throws ClassCastException. Key 1 ignores the argument, and keys other than 0 to 3
        // fall to the empty-state branch.
        switch (this.dispatchKey) {
            case 0:
                MyCommentsObserversKt.bindContinuousData(this.fragment, (ContinuousDeferredData) obj);
                return Unit.INSTANCE;
            case 1:
                MyCommentsObserversKt.onBackClicked(this.fragment);
                return Unit.INSTANCE;
            case 2:
                MyCommentsObserversKt.updateAdapterItems(this.fragment, (List) obj);
                return Unit.INSTANCE;
            case 3:
                MyCommentsObserversKt.reloadOnStateChange(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                MyCommentsObserversKt.bindEmptyState(this.fragment, (ApiStateInfoView) obj);
                return Unit.INSTANCE;
        }
    }
}
