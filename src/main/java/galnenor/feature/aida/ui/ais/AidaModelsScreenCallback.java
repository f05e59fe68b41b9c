/*
 * Adapts one Kotlin Function1 to three screen methods chosen by callbackId: 0 passes an
 * AidaUserModel to onAidaUserChanged, 1 passes a List to onModelsChanged, and any other id unboxes
 * a Boolean for onStateChanged. Each branch returns Unit.INSTANCE.
 */
package galnenor.feature.aida.ui.ais;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.feature.aida.ui.model.AidaUserModel;

public final class AidaModelsScreenCallback implements Function1 {
    // Selects which onViewCreated observer this instance forwards to
    public final int callbackId;
    public final AidaModelsScreen screen;

    public AidaModelsScreenCallback(AidaModelsScreen aidaModelsScreen, int callbackId) {
        this.callbackId = callbackId;
        this.screen = aidaModelsScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                this.screen.onAidaUserChanged((AidaUserModel) obj);
                return Unit.INSTANCE;
            case 1:
                this.screen.onModelsChanged((List) obj);
                return Unit.INSTANCE;
            default:
                {
                    // Unboxing throws NullPointerException on null and ClassCastException on a
                    // non-Boolean, for example id 2 given a List.
                    boolean booleanValue = (Boolean) obj;
                    this.screen.onStateChanged(booleanValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
