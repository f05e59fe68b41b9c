/*
 * Dagger factory for LikeChallengePhotoUseCase. It keeps the ChallengeRepository provider given to
 * create, and each get calls newInstance with a freshly provided repository, so every call returns
 * a new use case.
 */
package galnenor.challenge.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LikeChallengePhotoUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private LikeChallengePhotoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LikeChallengePhotoUseCase_Factory create(Provider repositoryProvider) {
    return new LikeChallengePhotoUseCase_Factory(repositoryProvider);
  }

  public static LikeChallengePhotoUseCase newInstance(ChallengeRepository repository) {
    return new LikeChallengePhotoUseCase(repository);
  }

  @Override
  public LikeChallengePhotoUseCase get() {
    // Cast from the raw Provider is checked only at runtime; any other type throws
    // ClassCastException.
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
