/*
 * Supplies the Boolean returned by SocialLinkViewModel_HiltModules.KeyModule.provide through one
 * shared factory instance. Both get and the static provide call that method on every use and keep
 * no cached result.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Factory;

public final class SocialLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so the single instance is built lazily and
   * only once, under the JVM's class initialization rules.
   */
  public static final class InstanceHolder {
    static final SocialLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
