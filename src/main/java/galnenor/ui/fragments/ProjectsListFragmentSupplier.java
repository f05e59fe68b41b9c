package galnenor.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless; the empty handler for the checking state, it does nothing.
 */
public final class ProjectsListFragmentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
