/*
 * Supplies dependency-injection instances by a fixed index. Index 0 returns the activity-retained
 * lifecycle from its Hilt factory. Indices 1 to 9 each construct a new in-memory or product-event
 * repository on every get call, since nothing is cached here. Any other index throws an
 * AssertionError that carries the index.
 */
package ir.tapsell.plus;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.data.InMemoryArtRepository;
import galnenor.art.data.repository.InMemoryTalarArtRepository;
import galnenor.design.data.repository.InMemoryLayerUpdateRepository;
import galnenor.design.data.repository.InMemoryScreenCloseRepository;
import galnenor.vitrine.data.repository.InAppPaymentProductsStartedRepository;
import galnenor.vitrine.data.repository.PaymentRedirectedProductsRepository;
import galnenor.vitrine.data.repository.ProductCommentLikeChangeRepository;
import galnenor.vitrine.data.repository.ProductRateChangedRepository;

public final class RepositoryProvider implements Provider {
    /**
     * Fixed at construction, and only 0 to 9 are accepted by get.
     */
    public final int providerIndex;

    public RepositoryProvider(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            case 1:
                return new InMemoryLayerUpdateRepository();
            case 2:
                return new InMemoryScreenCloseRepository();
            case 3:
                return new InMemoryArtRepository();
            case 4:
                return new InMemoryArtDeleteRepository();
            case 5:
                return new InMemoryTalarArtRepository();
            case 6:
                return new ProductCommentLikeChangeRepository();
            case 7:
                return new ProductRateChangedRepository();
            case 8:
                return new PaymentRedirectedProductsRepository();
            case 9:
                return new InAppPaymentProductsStartedRepository();
            // An index of 10 or -1, for example, reaches this branch and fails at once rather than
            // returning null.
            default:
                throw new AssertionError(this.providerIndex);
        }
    }
}
