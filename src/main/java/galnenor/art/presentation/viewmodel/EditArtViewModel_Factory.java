/*
 * Creates EditArtViewModel from three use-case providers: EditTalarArtUseCase, SetArtUseCase and
 * SetTalarArtUseCase. create stores them, and get resolves and casts each in constructor order.
 * newInstance hands resolved values straight to the constructor.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.EditTalarArtUseCase;
import galnenor.art.domain.SetArtUseCase;
import galnenor.art.domain.SetTalarArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditArtViewModel_Factory implements Factory {
  // Cast to EditTalarArtUseCase in get; a provider that yields another type throws
  // ClassCastException at that point.
  private final Provider editTalarArtUseCaseProvider;

  // SetArtUseCase and SetTalarArtUseCase are distinct types. Because these fields are raw Provider,
  // swapping the two providers still compiles.
  private final Provider setArtUseCaseProvider;

  private final Provider setTalarArtUseCaseProvider;

  private EditArtViewModel_Factory(Provider editTalarArtUseCaseProvider,
      Provider setArtUseCaseProvider,
      Provider setTalarArtUseCaseProvider) {
    this.editTalarArtUseCaseProvider = editTalarArtUseCaseProvider;
    this.setArtUseCaseProvider = setArtUseCaseProvider;
    this.setTalarArtUseCaseProvider = setTalarArtUseCaseProvider;
  }

  @Override
  public EditArtViewModel get() {
    // The order of the three casts must match the constructor's parameter order. Left-to-right
    // evaluation also means a provider that throws halts the ones after it.
    return newInstance((EditTalarArtUseCase) editTalarArtUseCaseProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get(), (SetTalarArtUseCase) setTalarArtUseCaseProvider.get());
  }

  // Takes three raw Provider parameters; the order given here is the order in which each is later
  // cast in get.
  public static EditArtViewModel_Factory create(
      Provider editTalarArtUseCaseProvider,
      Provider setArtUseCaseProvider,
      Provider setTalarArtUseCaseProvider) {
    return new EditArtViewModel_Factory(editTalarArtUseCaseProvider, setArtUseCaseProvider, setTalarArtUseCaseProvider);
  }

  public static EditArtViewModel newInstance(EditTalarArtUseCase editTalarArtUseCase,
      SetArtUseCase setArtUseCase, SetTalarArtUseCase setTalarArtUseCase) {
    return new EditArtViewModel(editTalarArtUseCase, setArtUseCase, setTalarArtUseCase);
  }
}
