package galnenor.art.presentation.viewmodel;

/**
 * Holds the class name used as a lazy map key.
 */
@SuppressWarnings("cast")
public final class EditArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditArtViewModel keepFieldType = null;

  /**
   * Must equal EditArtViewModel's fully qualified name. Moving or renaming the class leaves this
   * key stale.
   */
  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.EditArtViewModel";
}
