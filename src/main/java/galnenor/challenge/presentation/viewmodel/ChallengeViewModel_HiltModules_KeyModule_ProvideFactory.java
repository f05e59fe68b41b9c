/*
 * Dagger Factory yielding KeyModule.provide's constant true, boxed. It uses one shared instance,
 * which the InstanceHolder class creates on the first use of create.
 */
package galnenor.challenge.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
