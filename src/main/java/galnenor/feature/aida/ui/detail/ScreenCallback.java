/*
 * Adapts three AidaModelDetailsScreen callbacks into a single Function1 type. The id fixed at
 * construction decides which screen method each invoke call reaches.
 */
package galnenor.feature.aida.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.feature.aida.domain.models.AidaModelDetails;
import galnenor.feature.aida.ui.model.AidaUserModel;

/** Dispatches one of the screen's callbacks, selected by {@code id}. */
public final class ScreenCallback implements Function1 {
    public final int id;
    public final AidaModelDetailsScreen screen;

    public ScreenCallback(AidaModelDetailsScreen aidaModelDetailsScreen, int id) {
        this.id = id;
        this.screen = aidaModelDetailsScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 passes an AidaUserModel to onUserRetrieved and id 1 passes AidaModelDetails to
        // onDetailsRetrieved; any other id unboxes a Boolean for onRetryClicked. A mismatched
        // argument throws ClassCastException, and a null Boolean throws NullPointerException.
        switch (this.id) {
            case 0:
                this.screen.onUserRetrieved((AidaUserModel) obj);
                // Every branch returns Unit.INSTANCE, the value a Kotlin caller expects from a
                // Unit-returning function.
                return Unit.INSTANCE;
            case 1:
                this.screen.onDetailsRetrieved((AidaModelDetails) obj);
                return Unit.INSTANCE;
            default:
                this.screen.onRetryClicked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
