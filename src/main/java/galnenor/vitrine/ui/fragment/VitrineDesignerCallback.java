package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.vitrine.domain.VitrineDesigner;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

/**
 * Serves two handler groups. Keys 0 to 2 feed the designer info handlers, and keys 3 to 8 feed the
 * products handlers. Key 9 and every higher key reach the View handler.
 */
public final class VitrineDesignerCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineDesignerFragment fragment;

    public VitrineDesignerCallback(VitrineDesignerFragment vitrineDesignerFragment, int i) {
        this.dispatchKey = i;
        this.fragment = vitrineDesignerFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                return VitrineDesignerFragment$onViewCreated$7.c(this.fragment, (VitrineDesignerInfoViewModel.State) obj);
            case 1:
                return VitrineDesignerFragment$onViewCreated$7.a(this.fragment, (VitrineDesigner) obj);
            case 2:
                // Keys 2, 4 and 6 unbox a Boolean, so a null argument throws NullPointerException.
                // The other keys cast it, and a wrong type throws ClassCastException.
                return VitrineDesignerFragment$onViewCreated$7.b(this.fragment, ((Boolean) obj).booleanValue());
            case 3:
                return VitrineDesignerFragment$onViewCreated$8.d(this.fragment, (List) obj);
            case 4:
                return VitrineDesignerFragment$onViewCreated$8.a(this.fragment, ((Boolean) obj).booleanValue());
            case 5:
                return VitrineDesignerFragment$onViewCreated$8.e(this.fragment, (Pair) obj);
            case 6:
                return VitrineDesignerFragment$onViewCreated$8.f(this.fragment, ((Boolean) obj).booleanValue());
            case 7:
                return VitrineDesignerFragment$onViewCreated$8.c(this.fragment, (ApiStateInfoView) obj);
            case 8:
                return VitrineDesignerFragment$onViewCreated$8.h(this.fragment, (VitrineProductsViewModel.State) obj);
            default:
                return VitrineDesignerFragment$onViewCreated$8.g(this.fragment, (View) obj);
        }
    }
}
