/*
 * Builds a Retrofit Converter.Factory from a kotlinx.serialization Json taken from the Provider
 * passed to create. Unlike the dependency-free factories, each create call yields a new instance
 * that holds that Provider.
 */
package galnenor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class RetrofitModule_ProvidesConverterFactoryFactory implements Factory {
  private final Provider jsonProvider;

  private RetrofitModule_ProvidesConverterFactoryFactory(Provider jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Json is fetched on every get and passed to the module, so each call asks the module for a
    // converter factory again.
    return providesConverterFactory((Json) jsonProvider.get());
  }

  public static RetrofitModule_ProvidesConverterFactoryFactory create(
      Provider jsonProvider) {
    return new RetrofitModule_ProvidesConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory providesConverterFactory(Json json) {
    Converter.Factory factory = RetrofitModule.INSTANCE.providesConverterFactory(json);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
