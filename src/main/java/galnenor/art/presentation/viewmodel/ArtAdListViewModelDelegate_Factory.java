/*
 * Builds ArtAdListViewModelDelegate objects for Dagger from one provider of
 * GetShouldShowAdUseCase. create wraps the provider, get pulls a use case from it on each call and
 * hands it to newInstance, and newInstance calls the constructor directly.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtAdListViewModelDelegate_Factory implements Factory {
  private final Provider shouldShowAdUseCaseProvider;

  private ArtAdListViewModelDelegate_Factory(
      Provider shouldShowAdUseCaseProvider) {
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public ArtAdListViewModelDelegate get() {
    // Casts the provider's result to GetShouldShowAdUseCase, so a wrong binding throws
    // ClassCastException here rather than at create.
    return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static ArtAdListViewModelDelegate_Factory create(
      Provider shouldShowAdUseCaseProvider) {
    return new ArtAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
  }

  public static ArtAdListViewModelDelegate newInstance(GetShouldShowAdUseCase shouldShowAdUseCase) {
    return new ArtAdListViewModelDelegate(shouldShowAdUseCase);
  }
}
