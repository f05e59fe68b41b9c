package galnenor.design.ui.screens.other.export.strategy;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link HighQualityExportStrategy}.
 */
public final class HighQualityExportStrategy_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 contextProvider;

  private HighQualityExportStrategy_Factory(an1 storageManagerProvider,
      an1 contextProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new HighQualityExportStrategy, which needs the same two dependencies as the
   * mid quality strategy.
   */
  @Override
  public HighQualityExportStrategy get() {
    return newInstance((StorageManager) storageManagerProvider.get(), (Context) contextProvider.get());
  }

  public static HighQualityExportStrategy_Factory create(an1 storageManagerProvider,
      an1 contextProvider) {
    return new HighQualityExportStrategy_Factory(storageManagerProvider, contextProvider);
  }

  /**
   * The parameter order must stay storage manager first, then Context.
   */
  public static HighQualityExportStrategy newInstance(StorageManager storageManager,
      Context context) {
    return new HighQualityExportStrategy(storageManager, context);
  }
}
