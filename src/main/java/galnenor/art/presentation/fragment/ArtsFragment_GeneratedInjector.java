/*
 * Declares how a component injects dependencies into an ArtsFragment.
 */
package galnenor.art.presentation.fragment;

public interface ArtsFragment_GeneratedInjector {
  void injectArtsFragment(ArtsFragment artsFragment);
}
