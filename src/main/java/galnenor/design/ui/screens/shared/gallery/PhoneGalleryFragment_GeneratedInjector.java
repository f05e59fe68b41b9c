/*
 * Declares one method that takes a PhoneGalleryFragment for injection.
 */
package galnenor.design.ui.screens.shared.gallery;

public interface PhoneGalleryFragment_GeneratedInjector {
  void injectPhoneGalleryFragment(PhoneGalleryFragment phoneGalleryFragment);
}
