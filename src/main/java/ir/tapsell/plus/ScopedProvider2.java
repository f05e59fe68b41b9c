/*
 * Wraps another Provider so that its value is computed once and then shared by every later get.
 */
package ir.tapsell.plus;

import dagger.internal.Provider;

public final class ScopedProvider2 implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider delegate;

    /**
     * Returns a provider that is already scoped as it is, so repeated scoping does not stack
     * wrappers.
     */
    public static Provider scopeOf(Provider provider) {
        if (provider instanceof ScopedProvider2) {
            return provider;
        }
        ScopedProvider2 scopedProvider2 = new ScopedProvider2();
        scopedProvider2.value = UNINITIALIZED;
        scopedProvider2.delegate = provider;
        return scopedProvider2;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        // Double-checked locking: the delegate is invoked at most once.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.value;
                    // A recursive get on the same thread can re-enter the lock and store a value
                    // first. The outer call accepts it only if both results are the same object.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Dropping the delegate after the value is stored releases it, and nothing
                    // reads it again.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
