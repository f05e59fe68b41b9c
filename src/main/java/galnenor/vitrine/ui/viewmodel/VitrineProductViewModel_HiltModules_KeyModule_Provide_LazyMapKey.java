/*
 * Key-module counterpart holding the single-product view model's fully qualified class name as a
 * string.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VitrineProductViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineProductViewModel";
}
