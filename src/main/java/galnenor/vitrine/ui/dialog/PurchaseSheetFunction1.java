package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.model.RedirectApi;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel;

/**
 * Five callbacks of the sheet, each with an argument type fixed by index: 0 Unit, 1 RedirectApi, 2
 * and 3 Boolean, any other State.
 */
public final class PurchaseSheetFunction1 implements Function1 {
    public final int index;
    public final PurchaseProductBottomSheet sheet;

    public PurchaseSheetFunction1(PurchaseProductBottomSheet purchaseProductBottomSheet, int i) {
        this.index = i;
        this.sheet = purchaseProductBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                return PurchaseProductBottomSheet$onViewCreated$9.e(this.sheet, (Unit) p0);
            case 1:
                return PurchaseProductBottomSheet$onViewCreated$9.i(this.sheet, (RedirectApi) p0);
            case 2:
                return PurchaseProductBottomSheet$onViewCreated$9.c(this.sheet, (Boolean) p0);
            case 3:
                return PurchaseProductBottomSheet$onViewCreated$9.f(this.sheet, (Boolean) p0);
            default:
                return PurchaseProductBottomSheet$onViewCreated$9.d(this.sheet, (VitrinePaymentViewModel.State) p0);
        }
    }
}
