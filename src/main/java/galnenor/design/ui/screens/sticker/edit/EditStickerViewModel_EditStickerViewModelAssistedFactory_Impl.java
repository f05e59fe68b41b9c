/*
 * Implements the EditStickerViewModel assisted factory by delegating to
 * EditStickerViewModel_Factory. create passes the caller's EditStickerData through, and the
 * delegate adds the injected use case. The static methods wrap a new instance in InstanceFactory
 * so Dagger can hand this factory out as a provider.
 */
package galnenor.design.ui.screens.sticker.edit;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl implements EditStickerViewModel.EditStickerViewModelAssistedFactory {
    private final EditStickerViewModel_Factory delegateFactory;

    public EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(EditStickerViewModel_Factory factory) {
        this.delegateFactory = factory;
    }

    /**
     * Each call builds a new view model, because the delegate's get always reaches the
     * constructor. The provider decides only which use case instance that view model receives.
     */
    @Override // galnenor.design.ui.screens.sticker.edit.EditStickerViewModel.EditStickerViewModelAssistedFactory
    public EditStickerViewModel create(EditStickerData editStickerData) {
        return this.delegateFactory.get(editStickerData);
    }

    /**
     * Both static methods wrap an identical new instance in InstanceFactory. They differ only in
     * their
     * declared return type.
     */
    public static Provider create(EditStickerViewModel_Factory factory) {
        return InstanceFactory.create(new EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(factory));
    }

    public static dagger.internal.Provider createFactoryProvider(EditStickerViewModel_Factory factory) {
        return InstanceFactory.create(new EditStickerViewModel_EditStickerViewModelAssistedFactory_Impl(factory));
    }
}
