/*
 * Holds ProfileViewModel's full class name as a string key, plus an unset static field of that
 * type.
 */
package galnenor.account.presentation.profile.viewmodel;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.account.presentation.profile.viewmodel.ProfileViewModel";
}
