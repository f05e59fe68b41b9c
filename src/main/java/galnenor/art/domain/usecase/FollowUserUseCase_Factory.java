/*
 * Builds a FollowUserUseCase on demand: create wraps a repository provider, and each get call
 * pulls a TalarRepository from it and hands it to newInstance, so every call yields a fresh use
 * case.
 */
package galnenor.art.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.repository.TalarRepository;

public final class FollowUserUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private FollowUserUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUserUseCase get() {
    // The provider is untyped, so its result is cast here; a provider that yields anything other
    // than a TalarRepository throws ClassCastException.
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static FollowUserUseCase_Factory create(
      Provider repositoryProvider) {
    return new FollowUserUseCase_Factory(repositoryProvider);
  }

  public static FollowUserUseCase newInstance(TalarRepository repository) {
    return new FollowUserUseCase(repository);
  }
}
