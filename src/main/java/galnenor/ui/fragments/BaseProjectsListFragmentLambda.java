/*
 * A single Function1 that stands in for several BaseProjectsListFragment callbacks, chosen by the
 * kind number given at construction. Kinds 0 to 5 treat target as the fragment and pass the
 * argument to one of its methods. Each of these returns Unit, except kind 0, which builds a diff
 * callback. Any other kind treats target as a search string and works as a filter predicate on
 * list items.
 */
package galnenor.ui.fragments;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.domain.model.ListWithAd;
import galnenor.ui.ProjectFile;
import galnenor.ui.adapters.ProjectDiffCallback;

public final class BaseProjectsListFragmentLambda implements Function1 {
    /**
     * Any value outside 0 to 5 falls to the filter branch. The runtime type of target must match
     * the branch taken, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public BaseProjectsListFragmentLambda(
            Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object obj = this.target;
        // The kind selects which fragment callback receives the argument.
        switch (kind) {
            case 0:
                // Compares the adapter's current items with the incoming list p0.
                return new ProjectDiffCallback(((BaseProjectsListFragment) obj).getAdapter().getItems(), (List) p0);
            case 1:
                ((BaseProjectsListFragment) obj).updateList((List) p0);
                return Unit.INSTANCE;
            case 2:
                ((BaseProjectsListFragment) obj).openGalleryPermission((Boolean) p0);
                return Unit.INSTANCE;
            case 3:
                ((BaseProjectsListFragment) obj).bindEmptyState((ApiStateInfoView) p0);
                return Unit.INSTANCE;
            case 4:
                ((BaseProjectsListFragment) obj).onEmptyButtonClick((View) p0);
                return Unit.INSTANCE;
            case 5:
                ((BaseProjectsListFragment) obj).renderPermissibleData((PermissibleData) p0);
                return Unit.INSTANCE;
            default:
                // Example: with target "doc", an item named "mydoc.txt" gives true, and a null
                // item gives false. The match is case-sensitive.
                ProjectFile file = (ProjectFile) ((ListWithAd) p0).getItem();
                return file != null && file.getName().contains((String) obj);
        }
    }
}
