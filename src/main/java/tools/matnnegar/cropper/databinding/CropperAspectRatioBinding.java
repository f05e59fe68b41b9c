/*
 * Wraps the cropper_aspect_ratio layout so callers get its text view and aspect ratio view as
 * typed fields instead of looking them up by id. Both inflate overloads end in bind. bind finds
 * each required child, casts the root to ConstraintLayout and builds the instance. A missing child
 * makes bind throw rather than return a partial binding.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.cropper.ui.widget.AspectRatioView;

import tools.matnnegar.cropper.R;

public final class CropperAspectRatioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView aspectRatioTextView;
    @NonNull
    public final AspectRatioView aspectRatioView;
    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private CropperAspectRatioBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aspectRatioTextView,
            @NonNull AspectRatioView aspectRatioView) {
        this.rootView = rootView;
        this.aspectRatioTextView = aspectRatioTextView;
        this.aspectRatioView = aspectRatioView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropperAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while attachToRoot stays
        // false so the view can be added by hand below; when attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.cropper_aspect_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropperAspectRatioBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw, with id still holding the
        // resource that failed. For example, a missing aspectRatioView is reported by the full
        // resource name of R.id.aspectRatioView.
        missingId: {
            id = R.id.aspectRatioTextView;
            AppCompatTextView aspectRatioTextView = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatioTextView == null) {
                break missingId;
            }
            id = R.id.aspectRatioView;
            AspectRatioView aspectRatioView = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatioView == null) {
                break missingId;
            }
            return new CropperAspectRatioBinding((ConstraintLayout) rootView, aspectRatioTextView,
                    aspectRatioView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
