/*
 * Declares how a component injects dependencies into an ArtDetailFragment.
 */
package galnenor.art.presentation.fragment;

public interface ArtDetailFragment_GeneratedInjector {
  void injectArtDetailFragment(ArtDetailFragment artDetailFragment);
}
