/*
 * Holds PaymentViewModel's full class name as a string key, plus an unset static field that
 * references the type.
 */
package galnenor.account.presentation.profile.viewmodel;

public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.account.presentation.profile.viewmodel.PaymentViewModel";
}
