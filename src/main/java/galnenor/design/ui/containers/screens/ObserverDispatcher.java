/*
 * Forwards a Function1 argument to a container method chosen by a fixed id. The stored observer is
 * cast inside each branch. Ids 0 and 1 need a DesignAdContainer, and any other id needs an
 * InformCardContainer, so pairing an id with the wrong observer type throws ClassCastException. Id
 * 0 ignores its argument and calls removeAd(true). Every branch returns Unit.INSTANCE.
 */
package galnenor.design.ui.containers.screens;

import kotlin.Unit;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.viewmodels.InformCardViewModel;
import galnenor.domain.model.AdState;

// Routes each lambda id to the matching container callback.
public final class ObserverDispatcher implements Function1 {
    public final int lambdaId;
    public final DefaultLifecycleObserver observer;

    public ObserverDispatcher(DefaultLifecycleObserver observer, int lambdaId) {
        this.lambdaId = lambdaId;
        this.observer = observer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        DefaultLifecycleObserver observer = this.observer;
        switch (i) {
            case 0:
                ((DesignAdContainer) observer).removeAd(true);
                return Unit.INSTANCE;
            case 1:
                ((DesignAdContainer) observer).onAdState((AdState) obj);
                return Unit.INSTANCE;
            default:
                ((InformCardContainer) observer).handleInformState((InformCardViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
