/*
 * Serves as the single Function1 type behind ten VitrineDesignerFragment callbacks, with the key
 * chosen at construction deciding which one runs. It feeds the fragment designer-info state and
 * products state, plus the loaded designer, product list updates, a loading flag, an error Pair,
 * an empty-state view and a clicked View. Every branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.vitrine.domain.VitrineDesigner;
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

public final class VitrineDesignerCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineDesignerFragment fragment;

    public VitrineDesignerCallback(VitrineDesignerFragment vitrineDesignerFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = vitrineDesignerFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.renderDesignerState((VitrineDesignerInfoViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.onDesignerLoaded((VitrineDesigner) obj);
                return Unit.INSTANCE;
            case 2:
                // Keys 2, 4 and 6 unbox their Boolean, so a null argument throws
                // NullPointerException for them.
                this.fragment.reloadDesigner(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                this.fragment.updateProducts((List) obj);
                return Unit.INSTANCE;
            case 4:
                this.fragment.updateLoading(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 5:
                this.fragment.updateErrorStructure((Pair) obj);
                return Unit.INSTANCE;
            case 6:
                this.fragment.retryProducts(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 7:
                this.fragment.bindEmptyState((ApiStateInfoView) obj);
                return Unit.INSTANCE;
            case 8:
                // Products state arrives on key 8 while designer-info state uses key 0, so
                // swapping the keys makes the cast throw ClassCastException.
                this.fragment.renderProductsState((VitrineProductsViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                // Keys outside 0 to 8 end here and expect a View.
                this.fragment.onErrorButtonClicked((View) obj);
                return Unit.INSTANCE;
        }
    }
}
