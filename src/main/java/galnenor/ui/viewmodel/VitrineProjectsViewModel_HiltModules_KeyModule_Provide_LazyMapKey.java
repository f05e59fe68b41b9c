package galnenor.ui.viewmodel;

/**
 * Holds the class name used as the lazy map key of the key module.
 */
public final class VitrineProjectsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced.
  static VitrineProjectsViewModel keepFieldType;

  /**
   * Equals VitrineProjectsViewModel's qualified name; renaming or moving that class leaves this
   * string stale.
   */
  public static String lazyClassKeyName = "galnenor.ui.viewmodel.VitrineProjectsViewModel";
}
