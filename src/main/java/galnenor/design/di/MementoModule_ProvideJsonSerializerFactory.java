package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

/**
 * It has no dependencies, so one shared instance serves every create call.
 */
public final class MementoModule_ProvideJsonSerializerFactory implements an1 {
  @Override
  public Json get() {
    return provideJsonSerializer();
  }

  public static MementoModule_ProvideJsonSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJsonSerializer() {
    Json json = MementoModule.INSTANCE.provideJsonSerializer();
    cr2.v(json);
    return json;
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, and only once, even under
   * concurrent create calls.
   */
  public static final class InstanceHolder {
    static final MementoModule_ProvideJsonSerializerFactory INSTANCE = new MementoModule_ProvideJsonSerializerFactory();

    private InstanceHolder() {}
  }
}
