/*
 * Injection entry point that fills MyArtViewFragment's members from its component.
 */
package galnenor.arts.ui.fragment;

public interface MyArtViewFragment_GeneratedInjector {
  void injectMyArtViewFragment(MyArtViewFragment myArtViewFragment);
}
