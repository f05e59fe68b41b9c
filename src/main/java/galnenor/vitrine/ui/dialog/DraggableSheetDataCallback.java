/*
 * Adapts a Kotlin one-argument lambda to calls on two different sheets that share the
 * GalnenorDraggableFraggerBottomSheet base type. The sheet and the captured data are both untyped
 * until invoke casts them for the chosen index. Index 0 calls
 * PurchaseProductBottomSheet.onUserStateChanged, and every other index calls
 * RateProductBottomSheet.showRequestError.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.DeferredData;
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.domain.model.ApiError;
import galnenor.vitrine.domain.ProductPrice;

public final class DraggableSheetDataCallback implements Function1 {
    public final Object data;
    public final int index;
    public final GalnenorDraggableFraggerBottomSheet sheet;

    public DraggableSheetDataCallback(GalnenorDraggableFraggerBottomSheet galnenorDraggableFraggerBottomSheet, Object data, int index) {
        this.index = index;
        this.sheet = galnenorDraggableFraggerBottomSheet;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            // Index 0 needs a PurchaseProductBottomSheet, ProductPrice.Purchase data and a
            // UserProfileViewModel.State argument. A mismatch throws ClassCastException when
            // invoked, not when constructed.
            case 0:
                ((PurchaseProductBottomSheet) this.sheet).onUserStateChanged((ProductPrice.Purchase) this.data, (UserProfileViewModel.State) p0);
                return Unit.INSTANCE;
            // Here the sheet must be a RateProductBottomSheet, the data a DeferredData and the
            // argument an ApiError.
            default:
                ((RateProductBottomSheet) this.sheet).showRequestError((DeferredData) this.data, (ApiError) p0);
                return Unit.INSTANCE;
        }
    }
}
