/*
 * Supplies DefaultProjectLoaderFactory objects to Dagger. create() stores three providers, and
 * each get() pulls a Context, a Json and a StorageManager from them. It passes those values to
 * newInstance(), which calls the constructor directly. The providers sit in final fields and are
 * read only inside get(), so dependencies are resolved when an instance is requested, not when
 * this factory is built.
 */
package galnenor.design.ui.screens.other.project.loader;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.data.storage.StorageManager;

/**
 * Builds a DefaultProjectLoaderFactory from three Provider providers. Every get() call creates a
 * new
 * instance; nothing is cached here.
 */
public final class DefaultProjectLoaderFactory_Factory implements Factory {
   private final Provider contextProvider;

   private final Provider jsonProvider;

   private final Provider storageManagerProvider;

   private DefaultProjectLoaderFactory_Factory(Provider contextProvider, Provider jsonProvider,
         Provider storageManagerProvider) {
      this.contextProvider = contextProvider;
      this.jsonProvider = jsonProvider;
      this.storageManagerProvider = storageManagerProvider;
   }

   public static DefaultProjectLoaderFactory_Factory create(Provider contextProvider,
         Provider jsonProvider, Provider storageManagerProvider) {
      return new DefaultProjectLoaderFactory_Factory(contextProvider, jsonProvider, storageManagerProvider);
   }

   public static DefaultProjectLoaderFactory newInstance(Context context, Json json,
         StorageManager storageManager) {
      return new DefaultProjectLoaderFactory(context, json, storageManager);
   }

   @Override
   public DefaultProjectLoaderFactory get() {
      // The providers are raw, so each value is cast to its constructor parameter type, in
      // constructor order, before the call.
      return newInstance((Context)this.contextProvider.get(), (Json)this.jsonProvider.get(), (StorageManager)this.storageManagerProvider.get());
   }
}
