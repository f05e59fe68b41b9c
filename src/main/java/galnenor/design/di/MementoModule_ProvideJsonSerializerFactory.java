/*
 * Supplies the kotlinx Json serializer from MementoModule.INSTANCE. It takes no inputs, so one
 * shared factory object serves every caller.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class MementoModule_ProvideJsonSerializerFactory implements Factory {
  @Override
  public Json get() {
    return provideJsonSerializer();
  }

  public static MementoModule_ProvideJsonSerializerFactory create() {
    // Hands back the single holder instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJsonSerializer() {
    Json json = MementoModule.INSTANCE.provideJsonSerializer();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create() call; JVM class
     * initialization runs this once even with concurrent callers.
     */
    static final MementoModule_ProvideJsonSerializerFactory INSTANCE = new MementoModule_ProvideJsonSerializerFactory();

    private InstanceHolder() {}
  }
}
