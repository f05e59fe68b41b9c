package galnenor.design.ui.screens.shared.shadow;

public final class ShadowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the ViewModel, used as its lazy map key.
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.shadow.ShadowViewModel";

  /**
   * This typed field ties ShadowViewModel to the string key above.
   */
  static ShadowViewModel keepFieldType;
}
