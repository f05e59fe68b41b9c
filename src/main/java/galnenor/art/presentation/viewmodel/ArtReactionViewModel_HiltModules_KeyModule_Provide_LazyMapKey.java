/*
 * Stores ArtReactionViewModel's fully qualified name as a plain string, alongside a field typed to
 * that class.
 */
package galnenor.art.presentation.viewmodel;

public final class ArtReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArtReactionViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.ArtReactionViewModel";
}
