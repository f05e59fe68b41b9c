/*
 * Supplies FirebaseService for Dagger: each get() reads an Android Context from the stored
 * provider and builds a new FirebaseService from it via newInstance.
 */
package galnenor.analytics.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseService_Factory implements Factory {
  private final Provider contextProvider;

  private FirebaseService_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static FirebaseService_Factory create(Provider contextProvider) {
    return new FirebaseService_Factory(contextProvider);
  }

  /**
   * Lets code build the service straight from a Context without going through any provider.
   */
  public static FirebaseService newInstance(Context context) {
    return new FirebaseService(context);
  }
}
