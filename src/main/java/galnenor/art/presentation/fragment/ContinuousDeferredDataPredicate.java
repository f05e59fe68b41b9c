package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import galnenor.base.domain.ContinuousDeferredData;

/**
 * Predicate over ContinuousDeferredData; the three list screens it serves by type share one check.
 */
public final class ContinuousDeferredDataPredicate implements Function1 {
    // Selects which predicate runs.
    public final int type;

    public ContinuousDeferredDataPredicate(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        ContinuousDeferredData continuousDeferredData = (ContinuousDeferredData) obj;
        switch (this.type) {
            default:
                // Each screen counts a response as empty only when its list is present and empty.
                Object data = continuousDeferredData.getData();
                result = data instanceof List && ((List) data).isEmpty();
                break;
        }
        // Boxed so the result fits Function1's Object return.
        return Boolean.valueOf(result);
    }
}
