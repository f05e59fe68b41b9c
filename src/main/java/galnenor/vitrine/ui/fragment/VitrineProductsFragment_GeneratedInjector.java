/*
 * Interface through which a VitrineProductsFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineProductsFragment_GeneratedInjector {
  void injectVitrineProductsFragment(VitrineProductsFragment vitrineProductsFragment);
}
