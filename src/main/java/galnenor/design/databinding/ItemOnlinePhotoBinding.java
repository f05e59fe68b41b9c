/*
 * Binds the item_online_photo layout, a ConstraintLayout holding a caption text and an image. bind
 * resolves the caption, then the image, and builds the holder only when both exist. The inflate
 * overloads inflate the layout and pass it to bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemOnlinePhotoBinding implements ViewBinding {
    public final AppCompatTextView onlinePhotoCaption;
    public final AppCompatImageView onlinePhotoImage;
    private final ConstraintLayout rootView;

    private ItemOnlinePhotoBinding(ConstraintLayout rootView, AppCompatTextView onlinePhotoCaption, AppCompatImageView onlinePhotoImage) {
        this.rootView = rootView;
        this.onlinePhotoCaption = onlinePhotoCaption;
        this.onlinePhotoImage = onlinePhotoImage;
    }

    /**
     * The caption is searched first and the image only if the caption was found, so at the throw
     * viewId is the id of whichever lookup returned null. With no caption, the message names
     * onlinePhotoCaption even if the image is missing too.
     */
    public static ItemOnlinePhotoBinding bind(View view) {
        int viewId = R.id.onlinePhotoCaption;
        AppCompatTextView onlinePhotoCaption = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (onlinePhotoCaption != null) {
            viewId = R.id.onlinePhotoImage;
            AppCompatImageView onlinePhotoImage = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (onlinePhotoImage != null) {
                // The root is cast to ConstraintLayout only after both children are found.
                return new ItemOnlinePhotoBinding((ConstraintLayout) view, onlinePhotoCaption, onlinePhotoImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemOnlinePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOnlinePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since attaching is done by addView after
        // inflation.
        View view = inflater.inflate(R.layout.item_online_photo, parent, false);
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
