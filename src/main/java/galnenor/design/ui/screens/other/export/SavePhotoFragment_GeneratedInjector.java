/*
 * Declares the hook that injects dependencies into a SavePhotoFragment.
 */
package galnenor.design.ui.screens.other.export;

public interface SavePhotoFragment_GeneratedInjector {
  void injectSavePhotoFragment(SavePhotoFragment savePhotoFragment);
}
