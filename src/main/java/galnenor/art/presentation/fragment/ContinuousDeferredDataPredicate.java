package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;

/**
 * Predicate over ContinuousDeferredData whose check depends on type. Any type other than 0 and 1
 * uses the BaseTalarUserPageFragment check.
 */
public final class ContinuousDeferredDataPredicate implements Function1 {
    // Selects which predicate runs.
    public final int type;

    public ContinuousDeferredDataPredicate(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        ContinuousDeferredData continuousDeferredData = (ContinuousDeferredData) obj;
        switch (this.type) {
            case 0:
                result = BaseArtsFragment$onViewCreated$9.accepts(continuousDeferredData);
                break;
            case 1:
                result = BaseTalarPostsFragment$onViewCreated$8.accepts(continuousDeferredData);
                break;
            default:
                result = BaseTalarUserPageFragment$onViewCreated$12.accepts(continuousDeferredData);
                break;
        }
        // Boxed so the result fits Function1's Object return.
        return Boolean.valueOf(result);
    }
}
