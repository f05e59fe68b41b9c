package galnenor.arts.ui.fragment;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * One Function1 for five lambdas on the same fragment; index fixes the argument type.
 */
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
                // 0 takes a List, 1 a Boolean, 2 an ApiStateInfoView, 3 a View; a mismatched
                // argument throws ClassCastException.
                return MyArtsFragment$onViewCreated$6.updateAdapter$lambda$0(myArtsFragment, (List)object);
            }
            case 1: {
                return MyArtsFragment$onViewCreated$6.invoke$lambda$13$lambda$12(myArtsFragment, (Boolean)object);
            }
            case 2: {
                return MyArtsFragment$onViewCreated$6.invoke$lambda$18$lambda$17(myArtsFragment, (ApiStateInfoView)object);
            }
            case 3: {
                return MyArtsFragment$onViewCreated$6.invoke$lambda$21$lambda$20(myArtsFragment, (View)object);
            }
        }
        // Every index outside 0 to 3 falls through here and needs a PermissibleData argument.
        return MyArtsFragment$onViewCreated$6.invoke$lambda$32$lambda$31(myArtsFragment, (PermissibleData)object);
    }
}
