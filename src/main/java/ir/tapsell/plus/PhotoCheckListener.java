/*
 * One CompoundButton checked-change listener class shared by a save-photo fragment's toggles. The
 * type code passed at construction picks which static fragment handler receives each change. Each
 * handler gets the fragment, the button and its new checked state.
 */
package ir.tapsell.plus;

import android.widget.CompoundButton;

import galnenor.design.ui.screens.other.export.SavePhotoFragment;

public final class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SavePhotoFragment fragment;

    public PhotoCheckListener(SavePhotoFragment savePhotoFragment, int i) {
        this.type = i;
        this.fragment = savePhotoFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        int i = this.type;
        SavePhotoFragment fragment = this.fragment;
        // Codes 0 to 6 route to the handlers for custom size, PNG, JPEG, WebP, high quality, h1x
        // and h2x, in that order. Every other code, including 7 or a negative value, goes to the
        // h4x handler, so no code ever throws here.
        switch (i) {
            case 0:
                SavePhotoFragment.customSizeCheckedChanged(fragment, buttonView, z);
                return;
            case 1:
                SavePhotoFragment.pngCheckedChanged(fragment, buttonView, z);
                return;
            case 2:
                SavePhotoFragment.jpegCheckedChanged(fragment, buttonView, z);
                return;
            case 3:
                SavePhotoFragment.webpCheckedChanged(fragment, buttonView, z);
                return;
            case 4:
                SavePhotoFragment.highQualityCheckedChanged(fragment, buttonView, z);
                return;
            case 5:
                SavePhotoFragment.h1xCheckedChanged(fragment, buttonView, z);
                return;
            case 6:
                SavePhotoFragment.h2xCheckedChanged(fragment, buttonView, z);
                return;
            default:
                SavePhotoFragment.h4xCheckedChanged(fragment, buttonView, z);
                return;
        }
    }
}
