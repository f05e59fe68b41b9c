package galnenor.design.ui.screens.shared.move;

/**
 * Holds the class name used as the map key for the view model binding.
 */
public final class MoveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MoveViewModel's fully qualified name; change it with any rename or move.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.move.MoveViewModel";

  static MoveViewModel keepFieldType;
}
