package galnenor.network.di;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

public final class RetrofitModule_SentryInterceptorFactory implements an1 {
  @Override
  public SentryOkHttpInterceptor get() {
    // Every get() defers to the module and nothing is cached here.
    return sentryInterceptor();
  }

  /**
   * Every caller gets one shared instance, created once on the first call through holder-class
   * initialization.
   */
  public static RetrofitModule_SentryInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryOkHttpInterceptor sentryInterceptor() {
    SentryOkHttpInterceptor interceptor = RetrofitModule.INSTANCE.sentryInterceptor();
    cr2.v(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final RetrofitModule_SentryInterceptorFactory INSTANCE = new RetrofitModule_SentryInterceptorFactory();

    private InstanceHolder() {}
  }
}
