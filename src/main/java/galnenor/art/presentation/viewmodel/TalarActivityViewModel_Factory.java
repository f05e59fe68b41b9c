package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Builds a new TalarActivityViewModel on every get(), reading the repository source each time.
 */
public final class TalarActivityViewModel_Factory implements an1 {
  private final an1 talarRepositoryProvider;

  private TalarActivityViewModel_Factory(an1 talarRepositoryProvider) {
    this.talarRepositoryProvider = talarRepositoryProvider;
  }

  @Override
  public TalarActivityViewModel get() {
    // Throws ClassCastException if the source yields anything but a TalarRepository.
    return newInstance((TalarRepository) talarRepositoryProvider.get());
  }

  public static TalarActivityViewModel_Factory create(an1 talarRepositoryProvider) {
    return new TalarActivityViewModel_Factory(talarRepositoryProvider);
  }

  public static TalarActivityViewModel newInstance(TalarRepository talarRepository) {
    return new TalarActivityViewModel(talarRepository);
  }
}
