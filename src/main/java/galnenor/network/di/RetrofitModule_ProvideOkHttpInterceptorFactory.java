/*
 * Supplies the okhttp3 Interceptor produced by RetrofitModule.INSTANCE. get and the static
 * provideOkHttpInterceptor share one path, and create returns a single field-less instance because
 * nothing is injected.
 */
package galnenor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideOkHttpInterceptorFactory implements Factory {
  @Override
  public Interceptor get() {
    return provideOkHttpInterceptor();
  }

  public static RetrofitModule_ProvideOkHttpInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideOkHttpInterceptor() {
    Interceptor interceptor = RetrofitModule.INSTANCE.provideOkHttpInterceptor();
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final RetrofitModule_ProvideOkHttpInterceptorFactory INSTANCE = new RetrofitModule_ProvideOkHttpInterceptorFactory();

    private InstanceHolder() {}
  }
}
