/*
 * Interface through which a VitrineCategoryFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineCategoryFragment_GeneratedInjector {
  void injectVitrineCategoryFragment(VitrineCategoryFragment vitrineCategoryFragment);
}
