package galnenor.feature.aida.ui.detail;

import kotlin.jvm.functions.Function1;

import galnenor.feature.aida.domain.models.AidaModelDetails;
import galnenor.feature.aida.ui.model.AidaUserModel;

/** Dispatches one of the screen's callbacks, selected by {@code id}. */
public final class ScreenCallback implements Function1 {
    public final int id;
    public final AidaModelDetailsScreen screen;

    /**
     * id picks the branch in invoke: 0 user retrieved, 1 details retrieved, anything else retry.
     */
    public ScreenCallback(AidaModelDetailsScreen aidaModelDetailsScreen, int i) {
        this.id = i;
        this.screen = aidaModelDetailsScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AidaModelDetailsScreen$onViewCreated$1$1.invoke$onUserRetrieved(this.screen, (AidaUserModel) obj);
            case 1:
                return AidaModelDetailsScreen$onViewCreated$1$1.invoke$onDetailsRetrieved(this.screen, (AidaModelDetails) obj);
            default:
                // Every id other than 0 or 1 lands here. A null obj throws on unboxing.
                return AidaModelDetailsScreen$onViewCreated$1$1.invoke$onRetryClicked(this.screen, ((Boolean) obj).booleanValue());
        }
    }
}
