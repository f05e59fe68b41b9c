/*
 * Declares how a component injects dependencies into a MyArtsFragment.
 */
package galnenor.art.presentation.fragment;

public interface MyArtsFragment_GeneratedInjector {
  void injectMyArtsFragment(MyArtsFragment myArtsFragment);
}
