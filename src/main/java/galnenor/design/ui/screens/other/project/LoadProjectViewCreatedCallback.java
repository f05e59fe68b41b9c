package galnenor.design.ui.screens.other.project;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Forwards the boolean result to the onViewCreated callback of LoadProjectFragment. */
public final class LoadProjectViewCreatedCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the argument is not a Boolean.
        Boolean flag = (Boolean) obj;
        // The error view's retry flag needs no action here, as in onViewCreated.
        return Unit.INSTANCE;
    }
}
