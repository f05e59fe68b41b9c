/*
 * Supplies ShouldCropBitmapUseCase objects, which take no constructor arguments. Every create call
 * returns the one factory held by InstanceHolder, while get delegates to newInstance and so yields
 * a distinct use case each time.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;

public final class ShouldCropBitmapUseCase_Factory implements Factory {
    public static final class InstanceHolder {
        static final ShouldCropBitmapUseCase_Factory INSTANCE = new ShouldCropBitmapUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static ShouldCropBitmapUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShouldCropBitmapUseCase newInstance() {
        return new ShouldCropBitmapUseCase();
    }

    @Override
    public ShouldCropBitmapUseCase get() {
        return newInstance();
    }
}
