package galnenor.design.ui.screens.sticker.edit;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts EditStickerViewModel_Factory to the assisted-factory interface. Callers supply
 * EditStickerData when creating, and the delegate supplies the use case.
 */
public final class EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl implements EditStickerViewModel.EditStickerViewModelAssistedFactory {
    private final EditStickerViewModel_Factory delegateFactory;

    public EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(EditStickerViewModel_Factory factory) {
        this.delegateFactory = factory;
    }

    @Override // galnenor.design.ui.screens.sticker.edit.EditStickerViewModel.EditStickerViewModelAssistedFactory
    public EditStickerViewModel create(EditStickerData editStickerData) {
        return this.delegateFactory.get(editStickerData);
    }

    /**
     * Both static methods wrap an identical new instance in mv0. They differ only in their
     * declared return type.
     */
    public static zm1 create(EditStickerViewModel_Factory factory) {
        return new mv0(new EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(factory));
    }

    public static an1 createFactoryProvider(EditStickerViewModel_Factory factory) {
        return new mv0(new EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(factory));
    }
}
