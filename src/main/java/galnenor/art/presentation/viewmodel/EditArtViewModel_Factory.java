package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.domain.EditTalarArtUseCase;
import galnenor.art.domain.SetArtUseCase;
import galnenor.art.domain.SetTalarArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditArtViewModel_Factory implements an1 {
  private final an1 editTalarArtUseCaseProvider;

  // SetArtUseCase and SetTalarArtUseCase are distinct types. Because these fields are raw an1,
  // swapping the two providers still compiles.
  private final an1 setArtUseCaseProvider;

  private final an1 setTalarArtUseCaseProvider;

  private EditArtViewModel_Factory(an1 editTalarArtUseCaseProvider,
      an1 setArtUseCaseProvider,
      an1 setTalarArtUseCaseProvider) {
    this.editTalarArtUseCaseProvider = editTalarArtUseCaseProvider;
    this.setArtUseCaseProvider = setArtUseCaseProvider;
    this.setTalarArtUseCaseProvider = setTalarArtUseCaseProvider;
  }

  @Override
  public EditArtViewModel get() {
    // The three providers are read left to right on every call. Only these casts catch a provider
    // bound to the wrong type, by throwing ClassCastException.
    return newInstance((EditTalarArtUseCase) editTalarArtUseCaseProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get(), (SetTalarArtUseCase) setTalarArtUseCaseProvider.get());
  }

  // Argument order must match the constructor: edit, then set, then set-talar. A mistake is caught
  // only by the casts in get().
  public static EditArtViewModel_Factory create(
      an1 editTalarArtUseCaseProvider,
      an1 setArtUseCaseProvider,
      an1 setTalarArtUseCaseProvider) {
    return new EditArtViewModel_Factory(editTalarArtUseCaseProvider, setArtUseCaseProvider, setTalarArtUseCaseProvider);
  }

  public static EditArtViewModel newInstance(EditTalarArtUseCase editTalarArtUseCase,
      SetArtUseCase setArtUseCase, SetTalarArtUseCase setTalarArtUseCase) {
    return new EditArtViewModel(editTalarArtUseCase, setArtUseCase, setTalarArtUseCase);
  }
}
