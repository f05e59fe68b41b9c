/*
 * Declares one method that injects dependencies into the given fragment.
 */
package galnenor.design.ui.screens.background.filter;

public interface OnlinePhotoFilterFragment_GeneratedInjector {
  void injectOnlinePhotoFilterFragment(OnlinePhotoFilterFragment onlinePhotoFilterFragment);
}
