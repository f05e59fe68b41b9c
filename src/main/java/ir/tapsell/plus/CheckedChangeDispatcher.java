/*
 * Sends a CompoundButton checked-state change to one of two handlers, picked by kind. Kind 0
 * passes the target as a Chip, with the button and state, to Chip.a. Any other kind passes it to
 * PurchaseProductBottomSheet.onOfferCheckedChanged. The target must match the kind, or the cast
 * throws.
 */
package ir.tapsell.plus;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip.a((Chip) obj, compoundButton, isChecked);
                return;
            default:
                PurchaseProductBottomSheet.onOfferCheckedChanged((PurchaseProductBottomSheet) obj, compoundButton, isChecked);
                return;
        }
    }
}
