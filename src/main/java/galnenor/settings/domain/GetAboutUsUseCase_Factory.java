package galnenor.settings.domain;

import ir.tapsell.plus.an1;

/**
 * Each get() creates a fresh GetAboutUsUseCase. If the provider yields anything other than an
 * AboutUsRepository, the cast throws ClassCastException.
 */
public final class GetAboutUsUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetAboutUsUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetAboutUsUseCase_Factory create(an1 repositoryProvider) {
    return new GetAboutUsUseCase_Factory(repositoryProvider);
  }

  public static GetAboutUsUseCase newInstance(AboutUsRepository repository) {
    return new GetAboutUsUseCase(repository);
  }

  @Override
  public GetAboutUsUseCase get() {
    return newInstance((AboutUsRepository) repositoryProvider.get());
  }
}
