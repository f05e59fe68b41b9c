/*
 * Builds EditStickerViewModel instances from one injected dependency plus one per-call argument.
 * create keeps the PublishLayerUpdateUseCase provider. get fetches a use case from it on every
 * call and passes it, with the given EditStickerData, to newInstance. Callers can also use
 * newInstance directly to build the view model without a provider.
 */
package galnenor.design.ui.screens.sticker.edit;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class EditStickerViewModel_Factory {
    private final Provider publishLayerUpdateUseCaseProvider;

    private EditStickerViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
        this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    }

    public static EditStickerViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider) {
        return new EditStickerViewModel_Factory(publishLayerUpdateUseCaseProvider);
    }

    public static EditStickerViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase, EditStickerData editStickerData) {
        return new EditStickerViewModel(publishLayerUpdateUseCase, editStickerData);
    }

    public EditStickerViewModel get(EditStickerData editStickerData) {
        return newInstance((PublishLayerUpdateUseCase) this.publishLayerUpdateUseCaseProvider.get(), editStickerData);
    }
}
