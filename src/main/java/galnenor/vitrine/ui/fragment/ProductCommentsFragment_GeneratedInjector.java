/*
 * Interface through which a ProductCommentsFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface ProductCommentsFragment_GeneratedInjector {
  void injectProductCommentsFragment(ProductCommentsFragment productCommentsFragment);
}
