/*
 * Routes RecyclerView item clicks back to one PhoneGalleryFragment: a listener built with index 0
 * treats clicked items as albums, any other index treats them as photos.
 */
package ir.tapsell.plus;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.design.ui.screens.shared.gallery.PhoneAlbum;
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment;
import galnenor.design.ui.screens.shared.gallery.PhonePhoto;

public final class GalleryItemClickListener implements RecyclerViewItemClick.RecyclerViewItemClickListener {
    public final int index;
    public final PhoneGalleryFragment fragment;

    public GalleryItemClickListener(PhoneGalleryFragment phoneGalleryFragment, int i) {
        this.index = i;
        this.fragment = phoneGalleryFragment;
    }

    @Override // galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
    public final void onItemClick(Object obj, int i) {
        int i2 = this.index;
        PhoneGalleryFragment phoneGalleryFragment = this.fragment;
        // The clicked item is cast to PhoneAlbum or PhonePhoto to match the branch, and the
        // adapter position is passed through unchanged; an item of the other type throws
        // ClassCastException.
        switch (i2) {
            case 0:
                PhoneGalleryFragment.onAlbumSelected(phoneGalleryFragment, (PhoneAlbum) obj, i);
                break;
            default:
                PhoneGalleryFragment.onPhotoSelected(phoneGalleryFragment, (PhonePhoto) obj, i);
                break;
        }
    }
}
