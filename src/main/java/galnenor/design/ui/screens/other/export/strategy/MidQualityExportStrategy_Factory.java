/*
 * Produces MidQualityExportStrategy instances from two providers, one for a storage manager and
 * one for an Android Context. create only records the providers; get resolves both each time and
 * hands them to newInstance, which passes storage then Context to the constructor and can be
 * called directly with resolved values.
 */
package galnenor.design.ui.screens.other.export.strategy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link MidQualityExportStrategy}.
 */
public final class MidQualityExportStrategy_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider contextProvider;

  private MidQualityExportStrategy_Factory(Provider storageManagerProvider,
      Provider contextProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MidQualityExportStrategy get() {
    // Every get resolves both providers and builds a separate strategy object.
    return newInstance((StorageManager) storageManagerProvider.get(), (Context) contextProvider.get());
  }

  public static MidQualityExportStrategy_Factory create(Provider storageManagerProvider,
      Provider contextProvider) {
    return new MidQualityExportStrategy_Factory(storageManagerProvider, contextProvider);
  }

  public static MidQualityExportStrategy newInstance(StorageManager storageManager, Context context) {
    return new MidQualityExportStrategy(storageManager, context);
  }
}
