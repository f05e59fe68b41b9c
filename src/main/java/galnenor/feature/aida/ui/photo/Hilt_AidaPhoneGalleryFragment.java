package galnenor.feature.aida.ui.photo;

import dagger.hilt.internal.UnsafeCasts;

import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment;

/**
 * Hilt base of AidaPhoneGalleryFragment: the gallery's own injection is replaced by this
 * fragment's, which also fills the Aida fields.
 */
public abstract class Hilt_AidaPhoneGalleryFragment extends PhoneGalleryFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AidaPhoneGalleryFragment_GeneratedInjector) generatedComponent()).injectAidaPhoneGalleryFragment(UnsafeCasts.<AidaPhoneGalleryFragment>unsafeCast(this));
        }
    }
}
