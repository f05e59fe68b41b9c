package galnenor.design.ui.screens.shared.move;

/**
 * Holds the class name used as the key for the view model key set.
 */
public final class MoveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal MoveViewModel's fully qualified name; change it with any rename or move.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.move.MoveViewModel";

  static MoveViewModel keepFieldType;
}
