package galnenor.design.ui.screens.shared.gradient;

/**
 * Holds the class name used as the key for the view model key set.
 */
public final class GradientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal GradientViewModel's fully qualified name; change it with any rename or move.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.gradient.GradientViewModel";

  static GradientViewModel keepFieldType;
}
