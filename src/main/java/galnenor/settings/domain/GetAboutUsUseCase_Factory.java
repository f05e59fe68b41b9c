/*
 * Creates GetAboutUsUseCase instances for Dagger: get() fetches an AboutUsRepository from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package galnenor.settings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAboutUsUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetAboutUsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetAboutUsUseCase_Factory create(Provider repositoryProvider) {
    return new GetAboutUsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a provider.
   */
  public static GetAboutUsUseCase newInstance(AboutUsRepository repository) {
    return new GetAboutUsUseCase(repository);
  }

  @Override
  public GetAboutUsUseCase get() {
    return newInstance((AboutUsRepository) repositoryProvider.get());
  }
}
