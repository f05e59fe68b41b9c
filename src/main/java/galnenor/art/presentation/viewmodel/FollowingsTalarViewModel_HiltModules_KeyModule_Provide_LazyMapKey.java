package galnenor.art.presentation.viewmodel;

/**
 * Holds the class name used as a lazy map key.
 */
@SuppressWarnings("cast")
public final class FollowingsTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FollowingsTalarViewModel keepFieldType = null;

  /**
   * Same string as the binds key holder; the two must change together.
   */
  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.FollowingsTalarViewModel";
}
