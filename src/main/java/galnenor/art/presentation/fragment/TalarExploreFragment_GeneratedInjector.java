/*
 * Declares how a component injects dependencies into a TalarExploreFragment.
 */
package galnenor.art.presentation.fragment;

public interface TalarExploreFragment_GeneratedInjector {
  void injectTalarExploreFragment(TalarExploreFragment talarExploreFragment);
}
