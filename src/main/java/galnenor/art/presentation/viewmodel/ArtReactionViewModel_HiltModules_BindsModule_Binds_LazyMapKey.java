/*
 * Stores ArtReactionViewModel's fully qualified name as a string, next to a field declared with
 * that class's type.
 */
package galnenor.art.presentation.viewmodel;

public final class ArtReactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArtReactionViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.ArtReactionViewModel";
}
