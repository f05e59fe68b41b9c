/*
 * Hands out the CallAdapter.Factory built by RetrofitModule.INSTANCE, either through get on the
 * one shared instance from create or by calling the static method directly. Both routes go through
 * the same null check.
 */
package galnenor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory implements Factory {
  @Override
  public CallAdapter.Factory get() {
    return provideCoroutineCallAdapterFactory();
  }

  public static RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideCoroutineCallAdapterFactory() {
    CallAdapter.Factory factory = RetrofitModule.INSTANCE.provideCoroutineCallAdapterFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is on the first create call, and reused
     * by every later create.
     */
    static final RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideCoroutineCallAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
