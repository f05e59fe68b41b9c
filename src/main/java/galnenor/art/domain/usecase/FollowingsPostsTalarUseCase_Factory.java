/*
 * Builds a FollowingsPostsTalarUseCase on demand: create wraps a repository provider, and each get
 * call pulls a TalarRepository from it and hands it to newInstance, so every call yields a fresh
 * use case object.
 */
package galnenor.art.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.repository.TalarRepository;

public final class FollowingsPostsTalarUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private FollowingsPostsTalarUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowingsPostsTalarUseCase get() {
    // The provider is untyped, so its result is cast here; a provider that yields anything other
    // than a TalarRepository throws ClassCastException at this point.
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static FollowingsPostsTalarUseCase_Factory create(
      Provider repositoryProvider) {
    return new FollowingsPostsTalarUseCase_Factory(repositoryProvider);
  }

  public static FollowingsPostsTalarUseCase newInstance(TalarRepository repository) {
    return new FollowingsPostsTalarUseCase(repository);
  }
}
