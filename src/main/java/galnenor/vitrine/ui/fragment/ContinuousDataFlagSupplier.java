/*
 * Supplies a Boolean on demand by passing the ContinuousDeferredData captured at construction to
 * MyCommentsObserversKt.hasData. The check runs each time invoke is called, not when the supplier
 * is built.
 */
package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.base.domain.ContinuousDeferredData;

public final class ContinuousDataFlagSupplier implements Function0 {
    public final ContinuousDeferredData data;
    /**
     * Picks a switch branch, but every branch makes the same hasData call, so any key gives the
     * same result.
     */
    public final int dispatchKey;

    public ContinuousDataFlagSupplier(ContinuousDeferredData continuousDeferredData, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.data = continuousDeferredData;
    }

    public final Object invoke() {
        int i = this.dispatchKey;
        ContinuousDeferredData continuousDeferredData = this.data;
        switch (i) {
            case 0:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(continuousDeferredData));
            case 1:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(continuousDeferredData));
            default:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(continuousDeferredData));
        }
    }
}
