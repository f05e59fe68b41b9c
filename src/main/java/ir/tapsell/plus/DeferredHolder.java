/*
 * Exposes a coroutine Deferred passed at construction through the DeferredProvider interface;
 * getDeferred returns that same instance on every call.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder implements DeferredProvider {
    public final Deferred deferred;

    public DeferredHolder(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override // ir.tapsell.plus.DeferredProvider
    public final Deferred getDeferred() {
        return this.deferred;
    }
}
