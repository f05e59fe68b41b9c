/*
 * Dagger factory for the dependency-free ShouldShowAdUseCase, shared as one instance.
 */
package galnenor.base.domain.usecase;

import dagger.internal.Factory;

public final class ShouldShowAdUseCase_Factory implements Factory {
    @Override
    public ShouldShowAdUseCase get() {
        return newInstance();
    }

    public static ShouldShowAdUseCase_Factory create() {
        // The holder class is initialized on first use, so INSTANCE is created lazily and only
        // once; get() still builds a new use case every time.
        return InstanceHolder.INSTANCE;
    }

    public static ShouldShowAdUseCase newInstance() {
        return new ShouldShowAdUseCase();
    }

    public static final class InstanceHolder {
        static final ShouldShowAdUseCase_Factory INSTANCE = new ShouldShowAdUseCase_Factory();

        private InstanceHolder() {}
    }
}
