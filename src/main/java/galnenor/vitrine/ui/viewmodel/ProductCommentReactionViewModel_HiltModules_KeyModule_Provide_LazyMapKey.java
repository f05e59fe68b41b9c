/*
 * Keeps ProductCommentReactionViewModel's fully qualified name as a plain string field;
 * keepFieldType is declared but never assigned here.
 */
package galnenor.vitrine.ui.viewmodel;

public final class ProductCommentReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel";

  static ProductCommentReactionViewModel keepFieldType;
}
