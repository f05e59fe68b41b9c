/*
 * Single-argument callback that hands a ReportArtViewModel.State, along with seven views captured
 * at construction, to the state handler of one of two report sheets. callbackId selects the
 * target: 0 downcasts the sheet to ReportArtBottomSheet and calls handleState, and any other value
 * downcasts it to ReportTalarPostBottomSheet and calls updateScreenState. Both handlers receive
 * the views in the same fixed order, with the state last.
 */
package galnenor.art.presentation.dialog;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.ReportArtViewModel;
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class ReportSheetStateObserver implements Function1 {
    // Selects which callback this instance forwards to.
    public final int callbackId;
    public final LinearLayout linearLayout;
    public final TextInputLayout textInputLayout;
    public final CardView cardView;
    public final TextView textView;
    public final TextInputEditText editText;
    /**
     * Stored as the shared base type; its runtime class has to agree with callbackId, or invoke
     * throws ClassCastException.
     */
    public final GalnenorDraggableFraggerBottomSheet sheet;
    public final PrimaryButton primaryButton;
    public final FrameLayout frameLayout;

    /**
     * The views arrive in the same order in which they are later passed to the handlers, with the
     * sheet first and callbackId last.
     */
    public ReportSheetStateObserver(GalnenorDraggableFraggerBottomSheet galnenorDraggableFraggerBottomSheet, PrimaryButton primaryButton, FrameLayout frameLayout, LinearLayout linearLayout, TextInputLayout textInputLayout, CardView cardView, TextView textView, TextInputEditText textInputEditText, int callbackId) {
        this.callbackId = callbackId;
        this.sheet = galnenorDraggableFraggerBottomSheet;
        this.primaryButton = primaryButton;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.textInputLayout = textInputLayout;
        this.cardView = cardView;
        this.textView = textView;
        this.editText = textInputEditText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields hold references, so the handler acts on the same widget objects that were
        // captured at construction.
        switch (this.callbackId) {
            case 0:
                ((ReportArtBottomSheet) this.sheet).handleState(this.primaryButton, this.frameLayout, this.linearLayout, this.textInputLayout, this.cardView, this.textView, this.editText, (ReportArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                ((ReportTalarPostBottomSheet) this.sheet).updateScreenState(this.primaryButton, this.frameLayout, this.linearLayout, this.textInputLayout, this.cardView, this.textView, this.editText, (ReportArtViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
