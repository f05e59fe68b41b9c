/*
 * Supplies ProjectLoaderV8Strategy objects to Dagger. create() keeps a Json provider and a
 * StorageManager provider. Every get() reads one value from each and hands both to newInstance(),
 * which builds a fresh strategy. Nothing is stored between calls, so any sharing depends on the
 * providers' own scoping.
 */
package galnenor.design.ui.screens.other.project.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.data.storage.StorageManager;

public final class ProjectLoaderV8Strategy_Factory implements Factory {
   private final Provider jsonProvider;

   private final Provider storageManagerProvider;

   private ProjectLoaderV8Strategy_Factory(Provider jsonProvider, Provider storageManagerProvider) {
      this.jsonProvider = jsonProvider;
      this.storageManagerProvider = storageManagerProvider;
   }

   public static ProjectLoaderV8Strategy_Factory create(Provider jsonProvider,
         Provider storageManagerProvider) {
      return new ProjectLoaderV8Strategy_Factory(jsonProvider, storageManagerProvider);
   }

   /**
    * Static, so a caller that already holds both values can build a strategy without any provider.
    */
   public static ProjectLoaderV8Strategy newInstance(Json json, StorageManager storageManager) {
      return new ProjectLoaderV8Strategy(json, storageManager);
   }

   @Override
   public ProjectLoaderV8Strategy get() {
      return newInstance((Json)this.jsonProvider.get(), (StorageManager)this.storageManagerProvider.get());
   }
}
