/*
 * Supplies OnlineStickerViewModel instances for Dagger from five providers. Unlike the assisted
 * factories in the sticker screens, get takes no argument, so every constructor input comes from
 * the graph. create and the private constructor take the providers in one fixed order, and get
 * reproduces that order when it calls newInstance. Callers can use newInstance to build the view
 * model directly from ready values.
 */
package galnenor.design.ui.screens.sticker.online;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadStickerUseCase;
import galnenor.design.domain.usecase.GetOnlineStickersUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate;

public final class OnlineStickerViewModel_Factory implements Factory {
    private final Provider adListViewModelDelegateProvider;
    /**
     * get casts this provider's value to DownloadStickerUseCase.
     */
    private final Provider downloadPhotoUseCaseProvider;
    /**
     * get casts this provider's value to GetOnlineStickersUseCase.
     */
    private final Provider getOnlinePhotosUseCaseProvider;
    private final Provider publishLayerUpdateUseCaseProvider;
    private final Provider storageManagerProvider;

    private OnlineStickerViewModel_Factory(Provider getOnlinePhotosUseCaseProvider, Provider downloadPhotoUseCaseProvider, Provider publishLayerUpdateUseCaseProvider, Provider adListViewModelDelegateProvider, Provider storageManagerProvider) {
        this.getOnlinePhotosUseCaseProvider = getOnlinePhotosUseCaseProvider;
        this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
        this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
        this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    /**
     * Arguments are positional and untyped. For example, passing the storage provider third would
     * only fail later, when get casts its value to PublishLayerUpdateUseCase.
     */
    public static OnlineStickerViewModel_Factory create(Provider getOnlinePhotosUseCaseProvider, Provider downloadPhotoUseCaseProvider, Provider publishLayerUpdateUseCaseProvider, Provider adListViewModelDelegateProvider, Provider storageManagerProvider) {
        return new OnlineStickerViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
    }

    public static OnlineStickerViewModel newInstance(GetOnlineStickersUseCase getOnlineStickersUseCase, DownloadStickerUseCase downloadStickerUseCase, PublishLayerUpdateUseCase publishLayerUpdateUseCase, OnlinePhotoAdListViewModelDelegate onlinePhotoAdListViewModelDelegate, StorageManager storageManager) {
        return new OnlineStickerViewModel(getOnlineStickersUseCase, downloadStickerUseCase, publishLayerUpdateUseCase, onlinePhotoAdListViewModelDelegate, storageManager);
    }

    /**
     * Each call asks all five providers, in constructor order, and builds a new view model. A
     * provider that returns a value of the wrong type throws ClassCastException at its cast, and
     * no view model is created.
     */
    @Override
    public OnlineStickerViewModel get() {
        return newInstance((GetOnlineStickersUseCase) this.getOnlinePhotosUseCaseProvider.get(), (DownloadStickerUseCase) this.downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) this.publishLayerUpdateUseCaseProvider.get(), (OnlinePhotoAdListViewModelDelegate) this.adListViewModelDelegateProvider.get(), (StorageManager) this.storageManagerProvider.get());
    }
}
