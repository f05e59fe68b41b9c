/*
 * Function1 that passes its argument to one MyArtsFragment method chosen by index, then returns
 * Unit. Index 0 updates the adapter with a list, 1 passes a Boolean to openGalleryPermission, 2
 * shows an empty state, and 3 opens a design from a view. Any other index applies a
 * PermissibleData.
 */
package galnenor.arts.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;

public final class FragmentCallback implements Function1 {
    public final int index;
    public final MyArtsFragment fragment;

    public FragmentCallback(MyArtsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        MyArtsFragment myArtsFragment = this.fragment;
        // index selects which of the merged lambdas runs
        switch (n) {
            case 0: {
                myArtsFragment.updateAdapter((List)object);
                return Unit.INSTANCE;
            }
            case 1: {
                myArtsFragment.openGalleryPermission((Boolean)object);
                return Unit.INSTANCE;
            }
            case 2: {
                myArtsFragment.showEmptyState((ApiStateInfoView)object);
                return Unit.INSTANCE;
            }
            case 3: {
                myArtsFragment.openDesign((View)object);
                return Unit.INSTANCE;
            }
        }
        // Default branch for every index outside 0 to 3, for example 4. The argument must be a
        // PermissibleData, or the cast throws ClassCastException.
        myArtsFragment.applyState((PermissibleData)object);
        return Unit.INSTANCE;
    }
}
