package galnenor.network.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideOkHttpInterceptorFactory implements an1 {
  @Override
  public Interceptor get() {
    // Nothing is cached here, so every get() returns whatever the module produces.
    return provideOkHttpInterceptor();
  }

  /**
   * Every caller gets one shared instance, built on the first create() call and only once even
   * under concurrent callers.
   */
  public static RetrofitModule_ProvideOkHttpInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideOkHttpInterceptor() {
    Interceptor interceptor = RetrofitModule.INSTANCE.provideOkHttpInterceptor();
    cr2.v(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final RetrofitModule_ProvideOkHttpInterceptorFactory INSTANCE = new RetrofitModule_ProvideOkHttpInterceptorFactory();

    private InstanceHolder() {}
  }
}
