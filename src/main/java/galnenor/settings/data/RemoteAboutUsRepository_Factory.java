package galnenor.settings.data;

import ir.tapsell.plus.an1;

public final class RemoteAboutUsRepository_Factory implements an1 {
  private final an1 apiProvider;

  private RemoteAboutUsRepository_Factory(an1 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteAboutUsRepository get() {
    // Api is read on every get(), so each repository receives whatever the provider returns at
    // that moment.
    return newInstance((Api) apiProvider.get());
  }

  public static RemoteAboutUsRepository_Factory create(an1 apiProvider) {
    return new RemoteAboutUsRepository_Factory(apiProvider);
  }

  public static RemoteAboutUsRepository newInstance(Api api) {
    return new RemoteAboutUsRepository(api);
  }
}
