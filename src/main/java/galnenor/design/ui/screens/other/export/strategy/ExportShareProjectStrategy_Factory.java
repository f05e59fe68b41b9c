/*
 * Supplies ExportShareProjectStrategy instances from providers of a storage manager, an Android
 * Context and a Json instance. create keeps the providers, get resolves them afresh on each call
 * and passes them to newInstance in the order storage, Context, Json, which must match the
 * strategy's constructor. newInstance serves callers that already hold those three values.
 */
package galnenor.design.ui.screens.other.export.strategy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link ExportShareProjectStrategy}.
 */
public final class ExportShareProjectStrategy_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider contextProvider;

  private final Provider jsonProvider;

  private ExportShareProjectStrategy_Factory(Provider storageManagerProvider,
      Provider contextProvider, Provider jsonProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ExportShareProjectStrategy get() {
    // Each get builds a fresh strategy; the casts throw ClassCastException if a provider is bound
    // to another type.
    return newInstance((StorageManager) storageManagerProvider.get(), (Context) contextProvider.get(), (Json) jsonProvider.get());
  }

  public static ExportShareProjectStrategy_Factory create(Provider storageManagerProvider,
      Provider contextProvider, Provider jsonProvider) {
    return new ExportShareProjectStrategy_Factory(storageManagerProvider, contextProvider, jsonProvider);
  }

  public static ExportShareProjectStrategy newInstance(StorageManager storageManager,
      Context context, Json json) {
    return new ExportShareProjectStrategy(storageManager, context, json);
  }
}
