/*
 * Stores the fully qualified QuoteViewModel class name as a plain string key, next to a static
 * field typed QuoteViewModel.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel;

public final class QuoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuoteViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel";
}
