package galnenor.arts.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 for the empty handler: it does nothing.
 */
public final class FragmentInitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
