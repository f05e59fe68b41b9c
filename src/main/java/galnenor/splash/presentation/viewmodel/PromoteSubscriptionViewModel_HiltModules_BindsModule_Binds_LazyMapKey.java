/*
 * Keeps PromoteSubscriptionViewModel's fully qualified name as a string key, with a typed field
 * referencing the class.
 */
package galnenor.splash.presentation.viewmodel;

public final class PromoteSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PromoteSubscriptionViewModel keepFieldType; // Never read

  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel";
}
