/*
 * Holds the view model's fully qualified class name as a string key, next to a field declared with
 * that class's type.
 */
package galnenor.feature.aida.ui.detail;

public final class AidaModelRequirementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.feature.aida.ui.detail.AidaModelRequirementsViewModel";

  static AidaModelRequirementsViewModel keepFieldType;
}
