package galnenor.design.ui.screens.sticker.online;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.DownloadStickerUseCase;
import galnenor.design.domain.usecase.GetOnlineStickersUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate;

/**
 * Unlike the edit and glass factories, this one needs no per-call argument. It is therefore a
 * provider itself, and all five dependencies are resolved inside get.
 */
public final class OnlineStickerViewModel_Factory implements an1 {
    private final an1 adListViewModelDelegateProvider;
    private final an1 downloadPhotoUseCaseProvider;
    private final an1 getOnlinePhotosUseCaseProvider;
    private final an1 publishLayerUpdateUseCaseProvider;
    private final an1 storageManagerProvider;

    /**
     * Argument position, not provider name, decides which slot each value fills. The first
     * provider feeds GetOnlineStickersUseCase and the second feeds DownloadStickerUseCase.
     */
    private OnlineStickerViewModel_Factory(an1 getOnlinePhotosUseCaseProvider, an1 downloadPhotoUseCaseProvider, an1 publishLayerUpdateUseCaseProvider, an1 adListViewModelDelegateProvider, an1 storageManagerProvider) {
        this.getOnlinePhotosUseCaseProvider = getOnlinePhotosUseCaseProvider;
        this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
        this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
        this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static OnlineStickerViewModel_Factory create(an1 getOnlinePhotosUseCaseProvider, an1 downloadPhotoUseCaseProvider, an1 publishLayerUpdateUseCaseProvider, an1 adListViewModelDelegateProvider, an1 storageManagerProvider) {
        return new OnlineStickerViewModel_Factory(getOnlinePhotosUseCaseProvider, downloadPhotoUseCaseProvider, publishLayerUpdateUseCaseProvider, adListViewModelDelegateProvider, storageManagerProvider);
    }

    public static OnlineStickerViewModel newInstance(GetOnlineStickersUseCase getOnlineStickersUseCase, DownloadStickerUseCase downloadStickerUseCase, PublishLayerUpdateUseCase publishLayerUpdateUseCase, OnlinePhotoAdListViewModelDelegate onlinePhotoAdListViewModelDelegate, StorageManager storageManager) {
        return new OnlineStickerViewModel(getOnlineStickersUseCase, downloadStickerUseCase, publishLayerUpdateUseCase, onlinePhotoAdListViewModelDelegate, storageManager);
    }

    @Override
    public OnlineStickerViewModel get() {
        // Every call fetches all five dependencies and returns a new OnlineStickerViewModel.
        return newInstance((GetOnlineStickersUseCase) this.getOnlinePhotosUseCaseProvider.get(), (DownloadStickerUseCase) this.downloadPhotoUseCaseProvider.get(), (PublishLayerUpdateUseCase) this.publishLayerUpdateUseCaseProvider.get(), (OnlinePhotoAdListViewModelDelegate) this.adListViewModelDelegateProvider.get(), (StorageManager) this.storageManagerProvider.get());
    }
}
