/*
 * Supplies the SentryOkHttpInterceptor made by RetrofitModule.INSTANCE. create hands back one
 * shared, field-less instance whose get calls the static sentryInterceptor.
 */
package galnenor.network.di;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_SentryInterceptorFactory implements Factory {
  @Override
  public SentryOkHttpInterceptor get() {
    return sentryInterceptor();
  }

  public static RetrofitModule_SentryInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryOkHttpInterceptor sentryInterceptor() {
    SentryOkHttpInterceptor interceptor = RetrofitModule.INSTANCE.sentryInterceptor();
    // Guards against a null interceptor from the module by throwing NullPointerException.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder and shared by every create call.
     */
    static final RetrofitModule_SentryInterceptorFactory INSTANCE = new RetrofitModule_SentryInterceptorFactory();

    private InstanceHolder() {}
  }
}
