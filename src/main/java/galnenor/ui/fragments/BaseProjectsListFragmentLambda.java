package galnenor.ui.fragments;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.domain.model.ListWithAd;

/**
 * One class serves seven callbacks; kind picks the method and what target must be.
 */
public final class BaseProjectsListFragmentLambda implements Function1 {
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
            // Kinds 0 to 5 require target to be a BaseProjectsListFragment; the argument type
            // differs per kind.
            case 0:
                return BaseProjectsListFragment$onViewCreated$3$1.b((BaseProjectsListFragment) obj, (List) p0);
            case 1:
                return BaseProjectsListFragment$onViewCreated$7.c((BaseProjectsListFragment) obj, (List) p0);
            case 2:
                return BaseProjectsListFragment$onViewCreated$7.g((BaseProjectsListFragment) obj, (Boolean) p0);
            case 3:
                return BaseProjectsListFragment$onViewCreated$7.b((BaseProjectsListFragment) obj, (ApiStateInfoView) p0);
            case 4:
                return BaseProjectsListFragment$onViewCreated$7.f((BaseProjectsListFragment) obj, (View) p0);
            case 5:
                return BaseProjectsListFragment$onViewCreated$7.d((BaseProjectsListFragment) obj, (PermissibleData) p0);
            // Any other kind, negatives included, treats target as a String and the argument as a
            // ListWithAd.
            default:
                return BaseProjectsListFragment$onViewCreated$3$1.a((String) obj, (ListWithAd) p0);
        }
    }
}
