/*
 * Builds a CropperBitmapViewModel on demand from two runtime arguments plus dependencies pulled
 * from the cropper component and its application component. Each create call constructs new use
 * cases and repositories; only the context, the storage manager and the Retrofit instances come
 * from the components' providers.
 */
package ir.tapsell.plus;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.List;

import galnenor.base.domain.model.GalnenorSize;
import galnenor.cropper.data.CropFilterApi;
import galnenor.cropper.data.CropFilterRepositoryImp;
import galnenor.cropper.di.ApiModules_ProvideOnlineGalleryServiceFactory;
import galnenor.cropper.domain.usecase.BitmapLoadUseCase;
import galnenor.cropper.domain.usecase.DownloadCropFiltersUseCase;
import galnenor.cropper.domain.usecase.GetCropFiltersUseCase;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.data.storage.StorageManager;

import retrofit2.Retrofit;

public final class CropperBitmapViewModelFactory implements CropperBitmapViewModel.AssistedFactory {
    /**
     * Source of both the application component and the cropper module used to assemble
     * dependencies.
     */
    public final CropperComponent component;

    public CropperBitmapViewModelFactory(CropperComponent cropperComponent) {
        this.component = cropperComponent;
    }

    @Override
    public final CropperBitmapViewModel create(List list, GalnenorSize galnenorSize) {
        BitmapLoadUseCase bitmapLoadUseCase = new BitmapLoadUseCase();
        CropperComponent cropperComponent = this.component;
        ApplicationComponentImpl appComponent = cropperComponent.appComponent;
        Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        CropperModule cropperModule = cropperComponent.cropperModule;
        // Gets Retrofit from lazyProvider6 and builds the filter API that backs the repository
        // used by GetCropFiltersUseCase.
        CropFilterApi provideOnlineGalleryService = ApiModules_ProvideOnlineGalleryServiceFactory.provideOnlineGalleryService((Retrofit) cropperModule.singletonComponent.lazyProvider6.get());
        CropFilterRepositoryImp cropFilterRepositoryImp = new CropFilterRepositoryImp(provideOnlineGalleryService);
        GetCropFiltersUseCase getCropFiltersUseCase = new GetCropFiltersUseCase(cropFilterRepositoryImp);
        // The storage manager is taken from the application component's lazyProvider17.
        StorageManager storageManager = (StorageManager) appComponent.lazyProvider17.get();
        // A second API and repository are built the same way for DownloadCropFiltersUseCase, so
        // the two use cases never share a repository instance.
        CropFilterApi provideOnlineGalleryService2 = ApiModules_ProvideOnlineGalleryServiceFactory.provideOnlineGalleryService((Retrofit) cropperModule.singletonComponent.lazyProvider6.get());
        CropFilterRepositoryImp cropFilterRepositoryImp2 = new CropFilterRepositoryImp(provideOnlineGalleryService2);
        return new CropperBitmapViewModel(list, galnenorSize, bitmapLoadUseCase, provideContext, getCropFiltersUseCase, storageManager, new DownloadCropFiltersUseCase(cropFilterRepositoryImp2));
    }
}
