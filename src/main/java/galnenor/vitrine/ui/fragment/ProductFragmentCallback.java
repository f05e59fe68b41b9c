/*
 * Maps each key to a separate observer class for ProductFragment. Every call builds a fresh
 * observer around the fragment, hands it the argument and returns Unit, so no observer state
 * survives between calls. The keys cover shown-count changes, report-dialog navigation, report
 * state and product state.
 */
package galnenor.vitrine.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.DeferredData;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel;

public final class ProductFragmentCallback implements Function1 {
    public final ProductFragment fragment;
    public final int dispatchKey;

    public ProductFragmentCallback(ProductFragment productFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = productFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                // The Integer is unboxed, so a null count throws NullPointerException.
                new ProductFragmentVideoAdObserver(this.fragment).onShownCountChanged(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                new ProductFragmentReportDialogObserver(this.fragment).onNavigateToDialog((Unit) obj);
                return Unit.INSTANCE;
            case 2:
                new ProductFragmentReportStateObserver(this.fragment).onReportState((VitrineReportProductViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                new ProductFragmentProductObserver(this.fragment).onProductState((DeferredData) obj);
                return Unit.INSTANCE;
        }
    }
}
