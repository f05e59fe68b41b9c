/*
 * Holds InformCardViewModel's fully qualified name as a string key. The typed static field keeps a
 * reference to the class itself.
 */
package galnenor.design.ui.viewmodels;

public final class InformCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.viewmodels.InformCardViewModel";

  static InformCardViewModel keepFieldType;
}
