/*
 * A one-method contract for injecting fields into an AidaPhoneGalleryFragment instance.
 */
package galnenor.feature.aida.ui.photo;

public interface AidaPhoneGalleryFragment_GeneratedInjector {
  void injectAidaPhoneGalleryFragment(AidaPhoneGalleryFragment aidaPhoneGalleryFragment);
}
