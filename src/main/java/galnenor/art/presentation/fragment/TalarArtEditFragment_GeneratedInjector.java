/*
 * Declares how a component injects dependencies into a TalarArtEditFragment.
 */
package galnenor.art.presentation.fragment;

public interface TalarArtEditFragment_GeneratedInjector {
  void injectTalarArtEditFragment(TalarArtEditFragment talarArtEditFragment);
}
