/*
 * Builds a GetUserArtsUseCase on demand: create wraps a repository provider, and each get call
 * pulls a TalarRepository from it and hands it to newInstance, so every call yields a fresh use
 * case.
 */
package galnenor.art.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.repository.TalarRepository;

public final class GetUserArtsUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetUserArtsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserArtsUseCase get() {
    // The provider is untyped, so its result is cast here; a provider that yields anything other
    // than a TalarRepository throws ClassCastException.
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetUserArtsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetUserArtsUseCase_Factory(repositoryProvider);
  }

  public static GetUserArtsUseCase newInstance(TalarRepository repository) {
    return new GetUserArtsUseCase(repository);
  }
}
