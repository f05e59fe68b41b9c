/*
 * Builds BackgroundBitmapDelegate objects for the dependency graph. Each get takes a Context from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get
 * returns a new delegate.
 */
package galnenor.design.ui.layers.bitmap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackgroundBitmapDelegate_Factory implements Factory {
  private final Provider contextProvider;

  private BackgroundBitmapDelegate_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundBitmapDelegate get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BackgroundBitmapDelegate_Factory create(Provider contextProvider) {
    return new BackgroundBitmapDelegate_Factory(contextProvider);
  }

  /**
   * Static, so code without a Provider can still build a delegate from a Context it already has.
   */
  public static BackgroundBitmapDelegate newInstance(Context context) {
    return new BackgroundBitmapDelegate(context);
  }
}
