package galnenor.design.ui.screens.other.project.loader;

import android.content.Context;

import ir.tapsell.plus.an1;

import kotlinx.serialization.json.Json;

import galnenor.data.storage.StorageManager;

/**
 * Builds a DefaultProjectLoaderFactory from three an1 providers. Every get() call creates a new
 * instance; nothing is cached here.
 */
public final class DefaultProjectLoaderFactory_Factory implements an1 {
   private final an1 contextProvider;

   private final an1 jsonProvider;

   private final an1 storageManagerProvider;

   private DefaultProjectLoaderFactory_Factory(an1 contextProvider, an1 jsonProvider,
         an1 storageManagerProvider) {
      this.contextProvider = contextProvider;
      this.jsonProvider = jsonProvider;
      this.storageManagerProvider = storageManagerProvider;
   }

   /**
    * Providers must be passed as context, json, then storage manager. A swapped pair is not caught
    * here, only by the casts in get().
    */
   public static DefaultProjectLoaderFactory_Factory create(an1 contextProvider,
         an1 jsonProvider, an1 storageManagerProvider) {
      return new DefaultProjectLoaderFactory_Factory(contextProvider, jsonProvider, storageManagerProvider);
   }

   public static DefaultProjectLoaderFactory newInstance(Context context, Json json,
         StorageManager storageManager) {
      return new DefaultProjectLoaderFactory(context, json, storageManager);
   }

   @Override
   public DefaultProjectLoaderFactory get() {
      return newInstance((Context)this.contextProvider.get(), (Json)this.jsonProvider.get(), (StorageManager)this.storageManagerProvider.get());
   }
}
