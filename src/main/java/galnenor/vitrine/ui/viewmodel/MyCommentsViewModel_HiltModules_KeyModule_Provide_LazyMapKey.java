/*
 * Keeps MyCommentsViewModel's fully qualified name as a plain string; keepFieldType is never
 * assigned here.
 */
package galnenor.vitrine.ui.viewmodel;

public final class MyCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.MyCommentsViewModel";

  static MyCommentsViewModel keepFieldType;
}
