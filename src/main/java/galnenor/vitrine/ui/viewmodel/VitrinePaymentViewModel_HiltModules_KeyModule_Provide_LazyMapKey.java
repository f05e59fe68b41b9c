/*
 * Key-module counterpart holding the payment view model's fully qualified class name as a string.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrinePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VitrinePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel";
}
