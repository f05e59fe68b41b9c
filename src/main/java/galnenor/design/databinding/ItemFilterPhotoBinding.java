/*
 * Wraps the filter photo item layout, a ConstraintLayout root holding an options container, an
 * options icon and a thumbnail, and exposes them as fields. Both inflate overloads build the tree
 * and hand it to bind. bind looks the three children up by id in order and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemFilterPhotoBinding implements ViewBinding {
    public final FrameLayout filterOptionsContainer;
    public final AppCompatImageView filterOptionsIcon;
    public final AppCompatImageView photoThumbnail;
    private final ConstraintLayout rootView;

    private ItemFilterPhotoBinding(ConstraintLayout rootView, FrameLayout filterOptionsContainer, AppCompatImageView filterOptionsIcon, AppCompatImageView photoThumbnail) {
        this.rootView = rootView;
        this.filterOptionsContainer = filterOptionsContainer;
        this.filterOptionsIcon = filterOptionsIcon;
        this.photoThumbnail = photoThumbnail;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFilterPhotoBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflater cannot build layout params for the root, so it is
        // inflated with none.
        return inflate(inflater, null, false);
    }

    public static ItemFilterPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built. Attaching is done separately below,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterPhotoBinding bind(View rootView) {
        // i is overwritten before each of the three lookups, so after a null result it names the
        // one that failed. If the container and icon are found but photoThumbnail is not, the
        // message names R.id.photoThumbnail.
        int i = R.id.filterOptionsContainer;
        FrameLayout filterOptionsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.filterOptionsContainer);
        if (filterOptionsContainer != null) {
            i = R.id.filterOptionsIcon;
            AppCompatImageView filterOptionsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.filterOptionsIcon);
            if (filterOptionsIcon != null) {
                i = R.id.photoThumbnail;
                AppCompatImageView photoThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoThumbnail);
                if (photoThumbnail != null) {
                    // The root is cast to ConstraintLayout only here, after all lookups pass, so a
                    // root of another type throws ClassCastException.
                    return new ItemFilterPhotoBinding((ConstraintLayout) rootView, filterOptionsContainer, filterOptionsIcon, photoThumbnail);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
