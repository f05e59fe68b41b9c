/*
 * Binds cropper_layout_scale_wheel, a RelativeLayout holding a horizontal progress wheel and a
 * text view, and exposes both as typed fields. bind requires each child and throws naming the
 * first absent one; the inflate overloads feed a freshly inflated root into bind.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.cropper.ui.widget.HorizontalProgressWheelView;

import tools.matnnegar.cropper.R;

public final class CropperLayoutScaleWheelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final HorizontalProgressWheelView scaleScrollWheel;
    @NonNull
    public final TextView textViewScale;
    private CropperLayoutScaleWheelBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalProgressWheelView scaleScrollWheel,
            @NonNull TextView textViewScale) {
        this.rootView = rootView;
        this.scaleScrollWheel = scaleScrollWheel;
        this.textViewScale = textViewScale;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached and without layout params from any
     * parent.
     */
    @NonNull
    public static CropperLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropperLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cropper_layout_scale_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropperLayoutScaleWheelBinding bind(@NonNull View rootView) {
        int id;
        // The wheel is checked before the text view, so a missing wheel reports scale_scroll_wheel
        // even if the text view is also absent.
        missingId: {
            id = R.id.scale_scroll_wheel;
            HorizontalProgressWheelView scaleScrollWheel = ViewBindings.findChildViewById(rootView, id);
            if (scaleScrollWheel == null) {
                break missingId;
            }
            id = R.id.text_view_scale;
            TextView textViewScale = ViewBindings.findChildViewById(rootView, id);
            if (textViewScale == null) {
                break missingId;
            }
            // The cast needs the root to be a RelativeLayout; CropperControlsBinding reaches here
            // with the view it found for layout_scale_wheel.
            return new CropperLayoutScaleWheelBinding((RelativeLayout) rootView, scaleScrollWheel,
                    textViewScale);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
