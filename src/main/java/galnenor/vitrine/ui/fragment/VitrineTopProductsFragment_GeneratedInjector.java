/*
 * Interface through which a VitrineTopProductsFragment instance is handed over for member
 * injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineTopProductsFragment_GeneratedInjector {
  void injectVitrineTopProductsFragment(VitrineTopProductsFragment vitrineTopProductsFragment);
}
