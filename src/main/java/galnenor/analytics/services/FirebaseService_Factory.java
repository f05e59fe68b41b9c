package galnenor.analytics.services;

import android.content.Context;

import ir.tapsell.plus.an1;

/**
 * Each get() creates a new FirebaseService from whatever Context the provider returns at that
 * moment.
 */
public final class FirebaseService_Factory implements an1 {
  private final an1 contextProvider;

  private FirebaseService_Factory(an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static FirebaseService_Factory create(an1 contextProvider) {
    return new FirebaseService_Factory(contextProvider);
  }

  public static FirebaseService newInstance(Context context) {
    return new FirebaseService(context);
  }
}
