/*
 * An assisted factory that builds an EditStickerViewModel from caller-supplied EditStickerData
 * plus a use case taken from the held SwitchingProviders instance.
 */
package ir.tapsell.plus;

import galnenor.design.ui.screens.sticker.edit.EditStickerData;
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel;

public final class EditStickerViewModelFactory implements EditStickerViewModel.EditStickerViewModelAssistedFactory {
    public final SwitchingProviders container;

    public EditStickerViewModelFactory(SwitchingProviders projectLoaderComponent) {
        this.container = projectLoaderComponent;
    }

    @Override // galnenor.design.ui.screens.sticker.edit.EditStickerViewModel.EditStickerViewModelAssistedFactory
    public final EditStickerViewModel create(EditStickerData editStickerData) {
        SwitchingProviders projectLoaderComponent = this.container;
        // Each create call builds a new view model and calls publishLayerUpdateUseCase once
        // through activityComponent.
        return new EditStickerViewModel(projectLoaderComponent.activityComponent.publishLayerUpdateUseCase(), editStickerData);
    }
}
