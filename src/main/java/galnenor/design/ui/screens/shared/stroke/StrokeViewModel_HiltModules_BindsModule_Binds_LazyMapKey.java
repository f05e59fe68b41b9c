package galnenor.design.ui.screens.shared.stroke;

public final class StrokeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the ViewModel, used as its lazy map key.
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.stroke.StrokeViewModel";

  /**
   * This typed field ties StrokeViewModel to the string key above.
   */
  static StrokeViewModel keepFieldType;
}
