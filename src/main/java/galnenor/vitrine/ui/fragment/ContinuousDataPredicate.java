package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;

public final class ContinuousDataPredicate implements Function1 {
    public final int dispatchKey;

    public ContinuousDataPredicate(int dispatchKey) {
        this.dispatchKey = dispatchKey;
    }

    public final Object invoke(Object obj) {
        int i = this.dispatchKey;
        // The cast runs before the switch, so an argument that is not ContinuousDeferredData
        // throws whatever the key. Every key asks whether the loaded list is empty.
        ContinuousDeferredData continuousDeferredData = (ContinuousDeferredData) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(MyCommentsObserversKt.isEmptyList(continuousDeferredData));
            case 1:
                return Boolean.valueOf(MyCommentsObserversKt.isEmptyList(continuousDeferredData));
            default:
                return Boolean.valueOf(MyCommentsObserversKt.isEmptyList(continuousDeferredData));
        }
    }
}
