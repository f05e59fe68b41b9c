/*
 * Declares how a component injects dependencies into an ArtSubmitFragment.
 */
package galnenor.art.presentation.fragment;

public interface ArtSubmitFragment_GeneratedInjector {
  void injectArtSubmitFragment(ArtSubmitFragment artSubmitFragment);
}
