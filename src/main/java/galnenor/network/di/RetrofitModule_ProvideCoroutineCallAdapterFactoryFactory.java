package galnenor.network.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory implements an1 {
  @Override
  public CallAdapter.Factory get() {
    // Each call asks the module again; nothing is cached here.
    return provideCoroutineCallAdapterFactory();
  }

  /**
   * Every caller gets one shared instance, which the JVM creates once, on the first call, even if
   * threads race.
   */
  public static RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideCoroutineCallAdapterFactory() {
    CallAdapter.Factory factory = RetrofitModule.INSTANCE.provideCoroutineCallAdapterFactory();
    cr2.v(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
