/*
 * Declares how a component injects dependencies into an ArtEditFragment.
 */
package galnenor.art.presentation.fragment;

public interface ArtEditFragment_GeneratedInjector {
  void injectArtEditFragment(ArtEditFragment artEditFragment);
}
