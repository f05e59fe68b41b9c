/*
 * Creates a value lazily, once, from a wrapped provider, then returns that same value on every
 * later get. It uses double-checked locking on a volatile field. of() returns a provider that is
 * already scoped as it is, and the delegate is released after the first successful get.
 */
package ir.tapsell.plus;

public final class ScopedProvider implements BlogViewModelBase {
    /**
     * Sentinel object that no provider can return, so a null result from the provider still counts
     * as initialised and is cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile ViewModelMarker provider;

    public static BlogViewModelBase of(ViewModelMarker factoryProvider) {
        if (((Object) factoryProvider) instanceof ScopedProvider) {
            return (BlogViewModelBase) factoryProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = factoryProvider;
        return scopedProvider;
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have finished initialising
                // between the first check and taking the lock.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // provider.get may call back into this get on the same thread, since the lock
                    // is reentrant, and set instance first. A matching result is accepted; a
                    // different one throws.
                    Object currentResult = this.instance;
                    if (currentResult == UNINITIALIZED || currentResult == result) {
                        this.instance = result;
                        // Releases the delegate. Later calls return at the first check and never
                        // use it.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentResult + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
