package galnenor.arts.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

import galnenor.base.domain.PermissibleData;

/**
 * Function0 whose index picks the action to run on target. Index 0 returns the fragment's current
 * items. Any other index reports whether the target's PermissibleData holds a non-empty list.
 */
public final class FragmentAction implements Function0 {
    public final int index;
    public final Object target;

    public FragmentAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        Object object = this.target;
        // index selects which of the merged lambdas runs
        switch (n) {
            case 0: {
                return ((MyArtsFragment)object).getCurrentItems();
            }
        }
        // Any index other than 0 assumes target is a PermissibleData holding a List. A null or
        // empty list yields false.
        List data = (List)((PermissibleData)object).getData();
        return data != null && !data.isEmpty();
    }
}
