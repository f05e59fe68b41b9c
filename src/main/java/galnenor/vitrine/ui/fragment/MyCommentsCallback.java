package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * Routes one comments callback per dispatchKey. Keys 0 to 3 are fixed, and every other value
 * reaches the ApiStateInfoView handler.
 */
public final class MyCommentsCallback implements Function1 {
    public final int dispatchKey;
    public final MyCommentsFragment fragment;

    public MyCommentsCallback(MyCommentsFragment myCommentsFragment, int i) {
        this.dispatchKey = i;
        this.fragment = myCommentsFragment;
    }

    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its key expects, so a mismatched value throws
        // ClassCastException.
        switch (this.dispatchKey) {
            case 0:
                return MyCommentsFragment$onViewCreated$3.b(this.fragment, (ContinuousDeferredData) obj);
            case 1:
                return MyCommentsFragment$onViewCreated$3.g(this.fragment, (View) obj);
            case 2:
                return MyCommentsFragment$onViewCreated$3.d(this.fragment, (List) obj);
            case 3:
                return MyCommentsFragment$onViewCreated$3.a(this.fragment, (Boolean) obj);
            default:
                return MyCommentsFragment$onViewCreated$3.c(this.fragment, (ApiStateInfoView) obj);
        }
    }
}
