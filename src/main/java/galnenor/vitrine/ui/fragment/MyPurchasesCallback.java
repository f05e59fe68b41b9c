/*
 * Routes one argument to one of five MyPurchasesFragment methods, chosen by the key given at
 * construction, so a single Function1 class serves several callbacks. Every branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ApiStateInfoView;

public final class MyPurchasesCallback implements Function1 {
    public final int dispatchKey;
    public final MyPurchasesFragment fragment;

    public MyPurchasesCallback(MyPurchasesFragment myPurchasesFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = myPurchasesFragment;
    }

    public final Object invoke(Object obj) {
        // The argument is cast to the handler's type, so a wrong type throws ClassCastException.
        // Key 2 passes the Boolean still boxed, so a null reaches onRetryClicked unchanged. Keys
        // other than 0 to 3 go to onBackClicked with a View.
        switch (this.dispatchKey) {
            case 0:
                this.fragment.renderPurchases((ContinuousDeferredData) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.submitItems((List) obj);
                return Unit.INSTANCE;
            case 2:
                this.fragment.onRetryClicked((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                this.fragment.bindEmptyState((ApiStateInfoView) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onBackClicked((View) obj);
                return Unit.INSTANCE;
        }
    }
}
