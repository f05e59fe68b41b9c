/*
 * Provides BitmapRotateUseCase objects without dependencies. InstanceHolder is initialized the
 * first time create touches it, so the one shared factory exists only once needed; the use case
 * itself is rebuilt on each get.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;

public final class BitmapRotateUseCase_Factory implements Factory {
    public static final class InstanceHolder {
        static final BitmapRotateUseCase_Factory INSTANCE = new BitmapRotateUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static BitmapRotateUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BitmapRotateUseCase newInstance() {
        return new BitmapRotateUseCase();
    }

    @Override
    public BitmapRotateUseCase get() {
        return newInstance();
    }
}
