package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * Routes one purchases callback per dispatchKey. Keys 0 to 3 are fixed, and every other value goes
 * to the View handler.
 */
public final class MyPurchasesCallback implements Function1 {
    public final int dispatchKey;
    public final MyPurchasesFragment fragment;

    public MyPurchasesCallback(MyPurchasesFragment myPurchasesFragment, int i) {
        this.dispatchKey = i;
        this.fragment = myPurchasesFragment;
    }

    public final Object invoke(Object obj) {
        // Each branch casts the argument, so a value of the wrong type throws ClassCastException.
        switch (this.dispatchKey) {
            case 0:
                return MyPurchasesFragment$onViewCreated$3.b(this.fragment, (ContinuousDeferredData) obj);
            case 1:
                return MyPurchasesFragment$onViewCreated$3.e(this.fragment, (List) obj);
            case 2:
                return MyPurchasesFragment$onViewCreated$3.c(this.fragment, (Boolean) obj);
            case 3:
                return MyPurchasesFragment$onViewCreated$3.d(this.fragment, (ApiStateInfoView) obj);
            default:
                return MyPurchasesFragment$onViewCreated$3.g(this.fragment, (View) obj);
        }
    }
}
