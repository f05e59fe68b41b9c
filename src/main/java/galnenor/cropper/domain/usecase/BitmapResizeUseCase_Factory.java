/*
 * Serves BitmapResizeUseCase objects, which need no inputs; the factory itself is a lazily
 * initialized singleton held in InstanceHolder, yet each get or newInstance call still constructs
 * a separate use case.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;

public final class BitmapResizeUseCase_Factory implements Factory {
    public static final class InstanceHolder {
        static final BitmapResizeUseCase_Factory INSTANCE = new BitmapResizeUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static BitmapResizeUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BitmapResizeUseCase newInstance() {
        return new BitmapResizeUseCase();
    }

    @Override
    public BitmapResizeUseCase get() {
        return newInstance();
    }
}
