/*
 * Acts as a one-argument callback that does nothing but check the argument's type for its index.
 * Index 1 expects a RedirectApi, index 2 a ProductPrice.Purchase, and 0 and every other index
 * expect Unit.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.model.RedirectApi;
import galnenor.vitrine.domain.ProductPrice;

public final class IgnoredResultCallback implements Function1 {
    public final int index;

    public IgnoredResultCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                // Each target is a success callback that ignores its value.
                Unit unit = (Unit) p0;
                return Unit.INSTANCE;
            case 1:
                // Even though the result is unused, the cast throws ClassCastException for any
                // other type; null passes through.
                RedirectApi redirectApi = (RedirectApi) p0;
                return Unit.INSTANCE;
            case 2:
                ProductPrice.Purchase purchase = (ProductPrice.Purchase) p0;
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 ends here, including negative ones.
            default:
                Unit ignored = (Unit) p0;
                return Unit.INSTANCE;
        }
    }
}
