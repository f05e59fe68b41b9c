/*
 * Forwards its argument to one of three ProductCommentsFragment methods, picked by the key set at
 * construction, and always returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;

public final class ProductCommentsCallback implements Function1 {
    public final int dispatchKey;
    public final ProductCommentsFragment fragment;

    public ProductCommentsCallback(ProductCommentsFragment productCommentsFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = productCommentsFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.updateAdapterItems((List) obj);
                return Unit.INSTANCE;
            case 1:
                // The Boolean is unboxed here, so a null argument for key 1 throws
                // NullPointerException before reloadOnStateChange runs.
                this.fragment.reloadOnStateChange(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                // Any key other than 0 or 1 lands here and expects a ContinuousDeferredData.
                this.fragment.renderState((ContinuousDeferredData) obj);
                return Unit.INSTANCE;
        }
    }
}
