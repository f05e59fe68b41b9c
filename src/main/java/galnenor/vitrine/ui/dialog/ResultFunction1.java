package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.model.RedirectApi;
import galnenor.vitrine.domain.ProductPrice;

/**
 * Captures no sheet, so targets receive only the argument. The indexes reach three different
 * sheets.
 */
public final class ResultFunction1 implements Function1 {
    public final int index;

    public ResultFunction1(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                return PurchaseProductBottomSheet$onViewCreated$9.b((Unit) p0);
            case 1:
                return PurchaseProductBottomSheet$onViewCreated$9.a((RedirectApi) p0);
            case 2:
                return PurchaseProductCouponBottomSheet$onViewCreated$2.d((ProductPrice.Purchase) p0);
            // Index 3 and every higher value land here.
            default:
                return RateProductBottomSheet$onViewCreated$3.b((Unit) p0);
        }
    }
}
