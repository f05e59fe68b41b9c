/*
 * Injection entry point that fills MyArtsFragment's members from its component.
 */
package galnenor.arts.ui.fragment;

public interface MyArtsFragment_GeneratedInjector {
  void injectMyArtsFragment(MyArtsFragment myArtsFragment);
}
