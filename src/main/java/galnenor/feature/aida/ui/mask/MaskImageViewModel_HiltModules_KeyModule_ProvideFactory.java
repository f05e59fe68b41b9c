package galnenor.feature.aida.ui.mask;

import ir.tapsell.plus.an1;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class MaskImageViewModel_HiltModules_KeyModule_ProvideFactory implements an1 {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.
    return provide();
  }

  public static MaskImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaskImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE only when create first touches it.
   */
  public static final class InstanceHolder {
    static final MaskImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaskImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
