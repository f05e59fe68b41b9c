/*
 * Creates SubmitArtViewModel objects for Dagger from four providers held in constructor order:
 * GetTalarImageUseCase, SetTalarImageUriUseCase, UploadTalarArtUseCase and an Android Context.
 * Each get() reads all four providers again and passes the cast results to newInstance, so every
 * call returns a new view model. create() is the only public way to build this factory, because
 * its constructor is private.
 */
package galnenor.art.presentation.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.UploadTalarArtUseCase;
import galnenor.base.domain.usecase.SetTalarImageUriUseCase;

public final class SubmitArtViewModel_Factory implements Factory {
  private final Provider getTalarImageUseCaseProvider;

  private final Provider setTalarImageUseCaseProvider;

  private final Provider uploadArtProvider;

  /**
   * Must supply an android.content.Context; the cast in get() rejects anything else with
   * ClassCastException.
   */
  private final Provider contextProvider;

  private SubmitArtViewModel_Factory(Provider getTalarImageUseCaseProvider,
      Provider setTalarImageUseCaseProvider, Provider uploadArtProvider,
      Provider contextProvider) {
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
    this.setTalarImageUseCaseProvider = setTalarImageUseCaseProvider;
    this.uploadArtProvider = uploadArtProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubmitArtViewModel get() {
    // The casts follow constructor order, so create() must receive the providers in that same
    // order.
    return newInstance((GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (SetTalarImageUriUseCase) setTalarImageUseCaseProvider.get(), (UploadTalarArtUseCase) uploadArtProvider.get(), (Context) contextProvider.get());
  }

  public static SubmitArtViewModel_Factory create(Provider getTalarImageUseCaseProvider,
      Provider setTalarImageUseCaseProvider, Provider uploadArtProvider,
      Provider contextProvider) {
    return new SubmitArtViewModel_Factory(getTalarImageUseCaseProvider, setTalarImageUseCaseProvider, uploadArtProvider, contextProvider);
  }

  public static SubmitArtViewModel newInstance(GetTalarImageUseCase getTalarImageUseCase,
      SetTalarImageUriUseCase setTalarImageUriUseCase, UploadTalarArtUseCase uploadArtUseCase,
      Context context) {
    return new SubmitArtViewModel(getTalarImageUseCase, setTalarImageUriUseCase, uploadArtUseCase, context);
  }
}
