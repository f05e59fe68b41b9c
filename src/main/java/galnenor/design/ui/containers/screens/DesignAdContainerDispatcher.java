/*
 * Wraps a DesignAdContainer as a no-argument Kotlin function that returns the container's
 * activity. Every lambdaId, 0 or otherwise, yields getActivity().
 */
package galnenor.design.ui.containers.screens;

import kotlin.jvm.functions.Function0;

// Routes each lambda id to the matching DesignAdContainer supplier.
public final class DesignAdContainerDispatcher implements Function0 {
    /**
     * Kept for the switch in invoke, where both branches give the same result.
     */
    public final int lambdaId;
    public final DesignAdContainer container;

    public DesignAdContainerDispatcher(DesignAdContainer designAdContainer, int lambdaId) {
        this.lambdaId = lambdaId;
        this.container = designAdContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        DesignAdContainer designAdContainer = this.container;
        switch (i) {
            case 0:
                return designAdContainer.getActivity();
            default:
                return designAdContainer.getActivity();
        }
    }
}
