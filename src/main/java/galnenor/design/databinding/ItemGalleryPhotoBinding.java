/*
 * Wraps the item_gallery_photo layout, a ConstraintLayout root holding a RoundedImageView, and
 * exposes that image as a typed field. The inflate overloads create the view tree and hand it to
 * bind, which finds the child and builds the holder. bind can also be called directly on a view
 * that is already inflated.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.design.R;

public final class ItemGalleryPhotoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView photoThumbnail;

    private ItemGalleryPhotoBinding(ConstraintLayout rootView, RoundedImageView photoThumbnail) {
        this.rootView = rootView;
        this.photoThumbnail = photoThumbnail;
    }

    /**
     * Looks up the thumbnail among the root's children first. The root is cast to ConstraintLayout
     * only once the child is found, so a wrong root type shows up as a ClassCastException after a
     * successful lookup.
     */
    public static ItemGalleryPhotoBinding bind(View view) {
        int viewId = R.id.photoThumbnail;
        RoundedImageView photoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(view, viewId);
        if (photoThumbnail != null) {
            return new ItemGalleryPhotoBinding((ConstraintLayout) view, photoThumbnail);
        }
        // The message names the resource of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemGalleryPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since attaching is done by addView after
     * inflation.
     */
    public static ItemGalleryPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_gallery_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
