/*
 * Produces DeleteArtViewModel from a DeleteArtUseCase provider and an InMemoryArtDeleteRepository
 * provider. create stores the pair, and get resolves and casts both, in that order, on each call.
 * newInstance calls the constructor with values already in hand.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.DeleteArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteArtViewModel_Factory implements Factory {
  private final Provider deleteArtUseCaseProvider;

  // The cast in get targets the concrete InMemoryArtDeleteRepository class, so a binding of any
  // unrelated type fails at that cast.
  private final Provider artDeleteRepositoryProvider;

  private DeleteArtViewModel_Factory(Provider deleteArtUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    this.deleteArtUseCaseProvider = deleteArtUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public DeleteArtViewModel get() {
    // Each call resolves both providers again; whether instances are shared depends on their
    // bindings.
    return newInstance((DeleteArtUseCase) deleteArtUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  // Both arguments are raw Provider. Passing them in swapped order compiles and fails only at the
  // casts
  // in get().
  public static DeleteArtViewModel_Factory create(
      Provider deleteArtUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    return new DeleteArtViewModel_Factory(deleteArtUseCaseProvider, artDeleteRepositoryProvider);
  }

  public static DeleteArtViewModel newInstance(DeleteArtUseCase deleteArtUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new DeleteArtViewModel(deleteArtUseCase, artDeleteRepository);
  }
}
