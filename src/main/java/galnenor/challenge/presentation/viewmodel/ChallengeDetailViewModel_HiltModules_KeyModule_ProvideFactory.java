/*
 * Dagger Factory that returns the boxed result of KeyModule.provide, always true. It works through
 * one shared instance, which the holder class creates on the first create call.
 */
package galnenor.challenge.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
