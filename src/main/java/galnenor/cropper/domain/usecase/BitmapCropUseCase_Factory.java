/*
 * Assembles a BitmapCropUseCase from six collaborators: the should-crop check, the resize, rotate
 * and load use cases, an AnalyticsService and an Android Context. Each provider is stored
 * unresolved and read only when get runs, so every get call asks all six providers again and
 * builds a new use case. newInstance takes the same six values in the same order for callers that
 * already hold them.
 */
package galnenor.cropper.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;

public final class BitmapCropUseCase_Factory implements Factory {
    private final Provider analyticsServicesProvider;
    private final Provider bitmapLoadUseCaseProvider;
    private final Provider bitmapResizeUseCaseProvider;
    private final Provider bitmapRotateUseCaseProvider;
    private final Provider contextProvider;
    private final Provider shouldCropBitmapUseCaseProvider;

    /**
     * Arguments are bound by position, not by name: the first goes to the should-crop provider and
     * the last to the Context provider, so two swapped providers show up only as a
     * ClassCastException in get.
     */
    private BitmapCropUseCase_Factory(Provider switchingProvider, Provider switchingProvider2, Provider switchingProvider3, Provider switchingProvider4, Provider switchingProvider5, Provider switchingProvider6) {
        this.shouldCropBitmapUseCaseProvider = switchingProvider;
        this.bitmapResizeUseCaseProvider = switchingProvider2;
        this.bitmapRotateUseCaseProvider = switchingProvider3;
        this.bitmapLoadUseCaseProvider = switchingProvider4;
        this.analyticsServicesProvider = switchingProvider5;
        this.contextProvider = switchingProvider6;
    }

    public static BitmapCropUseCase_Factory create(Provider switchingProvider, Provider switchingProvider2, Provider switchingProvider3, Provider switchingProvider4, Provider switchingProvider5, Provider switchingProvider6) {
        return new BitmapCropUseCase_Factory(switchingProvider, switchingProvider2, switchingProvider3, switchingProvider4, switchingProvider5, switchingProvider6);
    }

    public static BitmapCropUseCase newInstance(ShouldCropBitmapUseCase shouldCropBitmapUseCase, BitmapResizeUseCase bitmapResizeUseCase, BitmapRotateUseCase bitmapRotateUseCase, BitmapLoadUseCase bitmapLoadUseCase, AnalyticsService analyticsService, Context context) {
        return new BitmapCropUseCase(shouldCropBitmapUseCase, bitmapResizeUseCase, bitmapRotateUseCase, bitmapLoadUseCase, analyticsService, context);
    }

    @Override
    public BitmapCropUseCase get() {
        // Argument order must match the BitmapCropUseCase constructor, and because the providers
        // are raw the casts are checked only at runtime.
        return newInstance((ShouldCropBitmapUseCase) this.shouldCropBitmapUseCaseProvider.get(), (BitmapResizeUseCase) this.bitmapResizeUseCaseProvider.get(), (BitmapRotateUseCase) this.bitmapRotateUseCaseProvider.get(), (BitmapLoadUseCase) this.bitmapLoadUseCaseProvider.get(), (AnalyticsService) this.analyticsServicesProvider.get(), (Context) this.contextProvider.get());
    }
}
