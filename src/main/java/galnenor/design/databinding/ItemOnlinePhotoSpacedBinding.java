/*
 * Binds the item_online_photo_spaced layout, a ConstraintLayout root holding one
 * AppCompatImageView. bind looks up that image and, if it is absent, fails with a
 * NullPointerException naming its resource. The inflate overloads create the tree and delegate to
 * bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemOnlinePhotoSpacedBinding implements ViewBinding {
    public final AppCompatImageView onlinePhotoImage;
    private final ConstraintLayout rootView;

    private ItemOnlinePhotoSpacedBinding(ConstraintLayout rootView, AppCompatImageView onlinePhotoImage) {
        this.rootView = rootView;
        this.onlinePhotoImage = onlinePhotoImage;
    }

    public static ItemOnlinePhotoSpacedBinding bind(View view) {
        int viewId = R.id.onlinePhotoImage;
        AppCompatImageView onlinePhotoImage = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        // The root is cast to ConstraintLayout only after the image is found, so a wrong root type
        // is reported as a ClassCastException, not as a missing view.
        if (onlinePhotoImage != null) {
            return new ItemOnlinePhotoSpacedBinding((ConstraintLayout) view, onlinePhotoImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemOnlinePhotoSpacedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOnlinePhotoSpacedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the view is attached below with addView, and
        // only when requested.
        View view = inflater.inflate(R.layout.item_online_photo_spaced, parent, false);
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
