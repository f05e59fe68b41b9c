/*
 * Keeps ArtViewModel's fully qualified name as a string next to a field typed to that class.
 */
package galnenor.art.presentation.viewmodel;

public final class ArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArtViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.ArtViewModel";
}
