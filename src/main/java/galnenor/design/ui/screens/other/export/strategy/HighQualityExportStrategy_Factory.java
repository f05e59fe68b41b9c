/*
 * Supplies HighQualityExportStrategy instances from a storage manager provider and an Android
 * Context provider. create keeps both, and get resolves them anew on every call and passes them to
 * newInstance, which calls the constructor with storage first and Context second; newInstance also
 * serves callers with both values already resolved.
 */
package galnenor.design.ui.screens.other.export.strategy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link HighQualityExportStrategy}.
 */
public final class HighQualityExportStrategy_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider contextProvider;

  private HighQualityExportStrategy_Factory(Provider storageManagerProvider,
      Provider contextProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HighQualityExportStrategy get() {
    // No caching: each get returns a new strategy.
    return newInstance((StorageManager) storageManagerProvider.get(), (Context) contextProvider.get());
  }

  public static HighQualityExportStrategy_Factory create(Provider storageManagerProvider,
      Provider contextProvider) {
    return new HighQualityExportStrategy_Factory(storageManagerProvider, contextProvider);
  }

  public static HighQualityExportStrategy newInstance(StorageManager storageManager,
      Context context) {
    return new HighQualityExportStrategy(storageManager, context);
  }
}
