/*
 * Interface through which a MyPurchasesFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface MyPurchasesFragment_GeneratedInjector {
  void injectMyPurchasesFragment(MyPurchasesFragment myPurchasesFragment);
}
