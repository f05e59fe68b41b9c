/*
 * Wraps ArtsViewModel_HiltModules.KeyModule's constant in Dagger's Factory interface and serves
 * one shared instance of itself.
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
public final class ArtsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean on each call.
    return provide();
  }

  @SuppressWarnings("unchecked")
  public static ArtsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
