package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;

public final class ContinuousDataPredicate implements Function1 {
    public final int dispatchKey;

    public ContinuousDataPredicate(int i) {
        this.dispatchKey = i;
    }

    public final Object invoke(Object obj) {
        int i = this.dispatchKey;
        // The cast runs before the switch, so an argument that is not ContinuousDeferredData
        // throws whatever the key. Keys above 1 use the designer check.
        ContinuousDeferredData continuousDeferredData = (ContinuousDeferredData) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(MyCommentsFragment$onViewCreated$3.f(continuousDeferredData));
            case 1:
                return Boolean.valueOf(MyPurchasesFragment$onViewCreated$3.a(continuousDeferredData));
            default:
                return Boolean.valueOf(VitrineDesignerFragment$onViewCreated$8.b(continuousDeferredData));
        }
    }
}
