/*
 * Function1 predicate that returns whether the given List is empty. A non-List argument throws
 * ClassCastException.
 */
package galnenor.arts.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ((List)object).isEmpty();
    }
}
