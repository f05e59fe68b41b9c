/*
 * Interface through which a MyCommentsFragment instance is handed over for member injection.
 */
package galnenor.vitrine.ui.fragment;

public interface MyCommentsFragment_GeneratedInjector {
  void injectMyCommentsFragment(MyCommentsFragment myCommentsFragment);
}
