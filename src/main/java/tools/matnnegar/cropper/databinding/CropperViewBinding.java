/*
 * Binds cropper_view, which is inflated straight into a caller's container. The crop image view
 * and overlay view are found inside that container, and the container itself becomes the binding's
 * root.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.cropper.ui.widget.GestureCropImageView;
import galnenor.cropper.ui.widget.OverlayView;

import tools.matnnegar.cropper.R;

public final class CropperViewBinding implements ViewBinding {
    /**
     * Typed View and never cast, since it is whichever parent the caller passed, not a view the
     * layout creates.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final GestureCropImageView imageViewCrop;
    @NonNull
    public final OverlayView viewOverlay;
    private CropperViewBinding(@NonNull View rootView, @NonNull GestureCropImageView imageViewCrop,
            @NonNull OverlayView viewOverlay) {
        this.rootView = rootView;
        this.imageViewCrop = imageViewCrop;
        this.viewOverlay = viewOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException("parent").
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind runs
        // on parent and not on the returned view; there is no overload without a parent.
        inflater.inflate(R.layout.cropper_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CropperViewBinding bind(@NonNull View rootView) {
        int id;
        // The image view is checked first, then the overlay; the first one missing is reported by
        // its resource name.
        missingId: {
            id = R.id.image_view_crop;
            GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCrop == null) {
                break missingId;
            }
            id = R.id.view_overlay;
            OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewOverlay == null) {
                break missingId;
            }
            return new CropperViewBinding(rootView, imageViewCrop, viewOverlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
