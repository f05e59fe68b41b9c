package galnenor.art.presentation.viewmodel;

/**
 * Holds the class name used as a lazy map key.
 */
@SuppressWarnings("cast")
public final class MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyPageViewModel keepFieldType = null;

  /**
   * Same string as the binds key holder; both must change together.
   */
  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.MyPageViewModel";
}
