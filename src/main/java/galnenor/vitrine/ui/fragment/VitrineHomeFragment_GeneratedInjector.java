/*
 * Interface through which a VitrineHomeFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineHomeFragment_GeneratedInjector {
  void injectVitrineHomeFragment(VitrineHomeFragment vitrineHomeFragment);
}
