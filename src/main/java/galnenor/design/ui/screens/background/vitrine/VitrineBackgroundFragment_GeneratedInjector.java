/*
 * Declares the single hook through which a vitrine background fragment receives its dependencies.
 */
package galnenor.design.ui.screens.background.vitrine;

public interface VitrineBackgroundFragment_GeneratedInjector {
  void injectVitrineBackgroundFragment(VitrineBackgroundFragment vitrineBackgroundFragment);
}
