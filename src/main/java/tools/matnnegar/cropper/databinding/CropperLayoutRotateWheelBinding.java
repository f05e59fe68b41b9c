/*
 * Binds cropper_layout_rotate_wheel: a RelativeLayout root with a horizontal progress wheel, a
 * text view and two FrameLayout wrappers. bind checks the four children in order and builds the
 * instance only when all exist; otherwise it throws, naming the first absent id. Both inflate
 * overloads inflate the layout and then call bind, while CropperControlsBinding calls bind
 * directly on the included view.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.cropper.ui.widget.HorizontalProgressWheelView;

import tools.matnnegar.cropper.R;

public final class CropperLayoutRotateWheelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final HorizontalProgressWheelView rotateScrollWheel;
    @NonNull
    public final TextView textViewRotate;
    @NonNull
    public final FrameLayout wrapperResetRotate;
    @NonNull
    public final FrameLayout wrapperRotateByAngle;
    /**
     * All four children are required; this constructor is reached only from bind, once each lookup
     * has returned non-null.
     */
    private CropperLayoutRotateWheelBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalProgressWheelView rotateScrollWheel,
            @NonNull TextView textViewRotate, @NonNull FrameLayout wrapperResetRotate,
            @NonNull FrameLayout wrapperRotateByAngle) {
        this.rootView = rootView;
        this.rotateScrollWheel = rotateScrollWheel;
        this.textViewRotate = textViewRotate;
        this.wrapperResetRotate = wrapperResetRotate;
        this.wrapperRotateByAngle = wrapperRotateByAngle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropperLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens in the next step, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cropper_layout_rotate_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropperLayoutRotateWheelBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup. For example, if wrapper_reset_rotate is absent,
        // the first two views are found, the break fires at the third check, and the message
        // carries the resource name of wrapper_reset_rotate.
        missingId: {
            id = R.id.rotate_scroll_wheel;
            HorizontalProgressWheelView rotateScrollWheel = ViewBindings.findChildViewById(rootView, id);
            if (rotateScrollWheel == null) {
                break missingId;
            }
            id = R.id.text_view_rotate;
            TextView textViewRotate = ViewBindings.findChildViewById(rootView, id);
            if (textViewRotate == null) {
                break missingId;
            }
            id = R.id.wrapper_reset_rotate;
            FrameLayout wrapperResetRotate = ViewBindings.findChildViewById(rootView, id);
            if (wrapperResetRotate == null) {
                break missingId;
            }
            id = R.id.wrapper_rotate_by_angle;
            FrameLayout wrapperRotateByAngle = ViewBindings.findChildViewById(rootView, id);
            if (wrapperRotateByAngle == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout; bind does not check this, so another root type
            // fails with ClassCastException.
            return new CropperLayoutRotateWheelBinding((RelativeLayout) rootView, rotateScrollWheel,
                    textViewRotate, wrapperResetRotate, wrapperRotateByAngle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
