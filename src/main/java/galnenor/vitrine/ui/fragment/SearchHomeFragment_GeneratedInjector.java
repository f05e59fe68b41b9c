/*
 * Interface through which a SearchHomeFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface SearchHomeFragment_GeneratedInjector {
  void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment);
}
