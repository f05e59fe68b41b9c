/*
 * Declares how a component injects dependencies into a TalarPostFragment.
 */
package galnenor.art.presentation.fragment;

public interface TalarPostFragment_GeneratedInjector {
  void injectTalarPostFragment(TalarPostFragment talarPostFragment);
}
