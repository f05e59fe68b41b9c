package galnenor.network.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class RetrofitModule_ProvidesConverterFactoryFactory implements an1 {
  private final an1 jsonProvider;

  private RetrofitModule_ProvidesConverterFactoryFactory(an1 jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Json is fetched from the provider on every get(). A provider of another type fails here
    // with ClassCastException, not at create().
    return providesConverterFactory((Json) jsonProvider.get());
  }

  /**
   * This factory holds a dependency, unlike the stateless ones, so each create() builds a new
   * instance.
   */
  public static RetrofitModule_ProvidesConverterFactoryFactory create(
      an1 jsonProvider) {
    return new RetrofitModule_ProvidesConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory providesConverterFactory(Json json) {
    Converter.Factory factory = RetrofitModule.INSTANCE.providesConverterFactory(json);
    cr2.v(factory);
    return factory;
  }
}
