/*
 * Declares the single hook through which an online gallery fragment receives its dependencies.
 */
package galnenor.design.ui.screens.background.onlinegallery.fragment;

public interface OnlineGalleryFragment_GeneratedInjector {
  void injectOnlineGalleryFragment(OnlineGalleryFragment onlineGalleryFragment);
}
