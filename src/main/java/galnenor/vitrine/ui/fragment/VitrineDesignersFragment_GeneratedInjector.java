/*
 * Interface through which a VitrineDesignersFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineDesignersFragment_GeneratedInjector {
  void injectVitrineDesignersFragment(VitrineDesignersFragment vitrineDesignersFragment);
}
