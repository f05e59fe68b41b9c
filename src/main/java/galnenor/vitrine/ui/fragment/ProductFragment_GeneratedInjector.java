/*
 * Interface through which a ProductFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
