/*
 * Holds the key string for the memento KeyModule provide binding and a static MementoViewModel
 * field, which is not assigned here and so stays null.
 */
package galnenor.design.ui.viewmodels.memento;

public final class MementoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MementoViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.viewmodels.memento.MementoViewModel";
}
