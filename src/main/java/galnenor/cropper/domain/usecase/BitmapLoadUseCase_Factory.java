/*
 * Hands out BitmapLoadUseCase objects, which need no inputs; create always returns the same shared
 * factory, while get and newInstance build a fresh use case on every call.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;

public final class BitmapLoadUseCase_Factory implements Factory {
    public static final class InstanceHolder {
        static final BitmapLoadUseCase_Factory INSTANCE = new BitmapLoadUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static BitmapLoadUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BitmapLoadUseCase newInstance() {
        return new BitmapLoadUseCase();
    }

    @Override
    public BitmapLoadUseCase get() {
        return newInstance();
    }
}
