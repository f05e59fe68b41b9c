package galnenor.design.ui.screens.background.mask;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class OnlineMasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal OnlineMasksViewModel's fully qualified name, so update it on rename.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.mask.OnlineMasksViewModel";

  static OnlineMasksViewModel keepFieldType;
}
