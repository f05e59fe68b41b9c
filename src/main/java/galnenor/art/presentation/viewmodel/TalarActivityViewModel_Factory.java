/*
 * Builds a TalarActivityViewModel for Dagger from one TalarRepository provider. get() fetches the
 * repository on each call, and newInstance wraps it in a new view model.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.repository.TalarRepository;

public final class TalarActivityViewModel_Factory implements Factory {
  private final Provider talarRepositoryProvider;

  private TalarActivityViewModel_Factory(Provider talarRepositoryProvider) {
    this.talarRepositoryProvider = talarRepositoryProvider;
  }

  @Override
  public TalarActivityViewModel get() {
    // A provider that yields anything other than a TalarRepository fails here with
    // ClassCastException.
    return newInstance((TalarRepository) talarRepositoryProvider.get());
  }

  public static TalarActivityViewModel_Factory create(Provider talarRepositoryProvider) {
    return new TalarActivityViewModel_Factory(talarRepositoryProvider);
  }

  public static TalarActivityViewModel newInstance(TalarRepository talarRepository) {
    return new TalarActivityViewModel(talarRepository);
  }
}
