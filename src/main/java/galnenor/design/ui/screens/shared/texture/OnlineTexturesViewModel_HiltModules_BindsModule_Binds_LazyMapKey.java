package galnenor.design.ui.screens.shared.texture;

public final class OnlineTexturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the ViewModel, used as its lazy map key.
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel";

  /**
   * This typed field ties OnlineTexturesViewModel to the string key above.
   */
  static OnlineTexturesViewModel keepFieldType;
}
