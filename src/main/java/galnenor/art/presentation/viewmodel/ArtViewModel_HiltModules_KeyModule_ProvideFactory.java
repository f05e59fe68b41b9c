/*
 * Wraps ArtViewModel_HiltModules.KeyModule's constant in Dagger's Factory interface and serves a
 * single shared instance of itself.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean on each call.
    return provide();
  }

  @SuppressWarnings("unchecked")
  public static ArtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so every call yields the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
