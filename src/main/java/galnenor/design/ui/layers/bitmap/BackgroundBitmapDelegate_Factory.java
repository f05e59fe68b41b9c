package galnenor.design.ui.layers.bitmap;

import android.content.Context;

import ir.tapsell.plus.an1;

public final class BackgroundBitmapDelegate_Factory implements an1 {
  private final an1 contextProvider;

  private BackgroundBitmapDelegate_Factory(an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new delegate on every call; this factory caches nothing.
   */
  @Override
  public BackgroundBitmapDelegate get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BackgroundBitmapDelegate_Factory create(an1 contextProvider) {
    return new BackgroundBitmapDelegate_Factory(contextProvider);
  }

  /**
   * Static path that get() also uses, callable without a factory instance.
   */
  public static BackgroundBitmapDelegate newInstance(Context context) {
    return new BackgroundBitmapDelegate(context);
  }
}
