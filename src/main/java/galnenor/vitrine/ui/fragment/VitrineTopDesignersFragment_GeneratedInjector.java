/*
 * Interface through which a VitrineTopDesignersFragment instance is handed over for member
 * injection.
 */
package galnenor.vitrine.ui.fragment;

public interface VitrineTopDesignersFragment_GeneratedInjector {
  void injectVitrineTopDesignersFragment(VitrineTopDesignersFragment vitrineTopDesignersFragment);
}
