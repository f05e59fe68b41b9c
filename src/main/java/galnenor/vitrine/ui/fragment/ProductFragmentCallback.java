package galnenor.vitrine.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.DeferredData;
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel;

/**
 * Keys 0 to 2 each go to a separate onViewCreated handler. Any other key reaches the DeferredData
 * one.
 */
public final class ProductFragmentCallback implements Function1 {
    public final ProductFragment fragment;
    public final int dispatchKey;

    public ProductFragmentCallback(ProductFragment productFragment, int i) {
        this.dispatchKey = i;
        this.fragment = productFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                // Unboxes an Integer. A null argument throws NullPointerException.
                return ProductFragment$onViewCreated$3.a(this.fragment, ((Integer) obj).intValue());
            case 1:
                return ProductFragment$onViewCreated$4.a(this.fragment, (Unit) obj);
            case 2:
                return ProductFragment$onViewCreated$5.a(this.fragment, (VitrineReportProductViewModel.State) obj);
            default:
                return ProductFragment$onViewCreated$7.a(this.fragment, (DeferredData) obj);
        }
    }
}
