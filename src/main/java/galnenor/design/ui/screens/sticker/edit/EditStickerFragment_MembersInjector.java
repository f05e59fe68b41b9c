/*
 * Fills the viewModelAssistedFactory field of an EditStickerFragment for Dagger. create stores the
 * provider, and each injectMembers call fetches a factory from it. The value is then assigned
 * through the static helper, which callers can also use directly with a factory they already hold.
 */
package galnenor.design.ui.screens.sticker.edit;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditStickerFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelAssistedFactoryProvider;

    private EditStickerFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
        this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    }

    public static MembersInjector create(Provider viewModelAssistedFactoryProvider) {
        return new EditStickerFragment_MembersInjector(viewModelAssistedFactoryProvider);
    }

    public void injectMembers(EditStickerFragment editStickerFragment) {
        EditStickerFragment_MembersInjector.injectViewModelAssistedFactory(editStickerFragment, (EditStickerViewModel.EditStickerViewModelAssistedFactory) this.viewModelAssistedFactoryProvider.get());
    }

    public static void injectViewModelAssistedFactory(EditStickerFragment editStickerFragment, EditStickerViewModel.EditStickerViewModelAssistedFactory editStickerViewModelAssistedFactory) {
        editStickerFragment.viewModelAssistedFactory = editStickerViewModelAssistedFactory;
    }

    /**
     * Untyped MembersInjector entry point. It casts to EditStickerFragment, so any other object
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((EditStickerFragment) obj);
    }
}
