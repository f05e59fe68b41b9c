/*
 * Lets one checked-change listener class serve three screens. The kind picks which static handler
 * gets the two bound objects, followed by the button and its new checked state. Kind 0 goes to the
 * purchase bottom sheet, kind 1 to the art report-reason holder, and any other value to the
 * product report-reason holder.
 */
package ir.tapsell.plus;

import android.widget.CompoundButton;

import galnenor.art.presentation.adapter.ReportReasonAdapter;
import galnenor.vitrine.domain.ProductPrice;
import galnenor.vitrine.ui.adapter.VitrineProductReportReasonAdapter;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * These fields are untyped so one class fits every kind. Each case casts them in order, first
     * then second, so callers must pass objects whose types match the kind, or a
     * ClassCastException follows.
     */
    public final Object $first;
    public final Object $second;

    public CheckChangeDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$first = obj;
        this.$second = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                PurchaseProductBottomSheet.onPurchaseCheckedChanged((PurchaseProductBottomSheet) this.$first, (ProductPrice.Purchase) this.$second, compoundButton, z);
                return;
            case 1:
                ReportReasonAdapter.ProductsCategoryViewHolder.onReasonCheckedChanged((ReportReasonAdapter.ProductsCategoryViewHolder) this.$first, (ReportReasonAdapter) this.$second, compoundButton, z);
                return;
            default:
                VitrineProductReportReasonAdapter.ProductsCategoryViewHolder.onReasonCheckedChanged((VitrineProductReportReasonAdapter.ProductsCategoryViewHolder) this.$first, (VitrineProductReportReasonAdapter) this.$second, compoundButton, z);
                return;
        }
    }
}
