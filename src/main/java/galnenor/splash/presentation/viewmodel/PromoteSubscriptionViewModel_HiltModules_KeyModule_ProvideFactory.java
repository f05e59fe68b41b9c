/*
 * Exposes PromoteSubscriptionViewModel's KeyModule.provide() as a Factory backed by one shared
 * instance.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoteSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Autoboxing the primitive true means get() always returns Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same holder instance, so no new factory is ever built.
  public static PromoteSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoteSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization creates the single factory on the first create() call.
  public static final class InstanceHolder {
    static final PromoteSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
