/*
 * Wraps an UpdateBadgeRepository in a GetUpdateBadgesUseCase; get pulls the repository from the
 * provider that create stored, and newInstance serves callers that already hold one.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpdateBadgesUseCase_Factory implements Factory {
  private final Provider updateBadgeRepositoryProvider;

  private GetUpdateBadgesUseCase_Factory(Provider updateBadgeRepositoryProvider) {
    this.updateBadgeRepositoryProvider = updateBadgeRepositoryProvider;
  }

  public static GetUpdateBadgesUseCase_Factory create(
      Provider updateBadgeRepositoryProvider) {
    return new GetUpdateBadgesUseCase_Factory(updateBadgeRepositoryProvider);
  }

  public static GetUpdateBadgesUseCase newInstance(
      UpdateBadgeRepository updateBadgeRepository) {
    return new GetUpdateBadgesUseCase(updateBadgeRepository);
  }

  @Override
  public GetUpdateBadgesUseCase get() {
    // Every call reads the provider anew and builds a separate use case with new, so this factory
    // never shares instances.
    return newInstance((UpdateBadgeRepository) updateBadgeRepositoryProvider.get());
  }
}
