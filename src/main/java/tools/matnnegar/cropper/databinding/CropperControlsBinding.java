/*
 * Binds the cropper_controls layout: a LinearLayout root holding an aspect ratio list and its
 * container, a bottom navigation view, a controls wrapper and three included wheel layouts. bind
 * looks up each child in a fixed order. For the included eraser, rotate and scale layouts, it
 * passes the found view to that layout's own bind, so the nested binding fields come back already
 * checked. Either inflate overload ends in bind, and the first missing view stops the whole
 * binding with an exception.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tools.matnnegar.cropper.R;

public final class CropperControlsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView aspectRatioRecyclerView;
    @NonNull
    public final LinearLayout layoutAspectRatio;
    /**
     * Holds a whole nested binding rather than a view, so its own fields are reached through it,
     * e.g. layoutRotateWheel.rotateScrollWheel.
     */
    @NonNull
    public final CropperLayoutEraserWheelBinding layoutRemoveBackgroundWheel;
    @NonNull
    public final CropperLayoutRotateWheelBinding layoutRotateWheel;
    @NonNull
    public final CropperLayoutScaleWheelBinding layoutScaleWheel;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final FrameLayout wrapperControls;
    private CropperControlsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView aspectRatioRecyclerView,
            @NonNull LinearLayout layoutAspectRatio,
            @NonNull CropperLayoutEraserWheelBinding layoutRemoveBackgroundWheel,
            @NonNull CropperLayoutRotateWheelBinding layoutRotateWheel,
            @NonNull CropperLayoutScaleWheelBinding layoutScaleWheel,
            @NonNull BottomNavigationView navView, @NonNull FrameLayout wrapperControls) {
        this.rootView = rootView;
        this.aspectRatioRecyclerView = aspectRatioRecyclerView;
        this.layoutAspectRatio = layoutAspectRatio;
        this.layoutRemoveBackgroundWheel = layoutRemoveBackgroundWheel;
        this.layoutRotateWheel = layoutRotateWheel;
        this.layoutScaleWheel = layoutScaleWheel;
        this.navView = navView;
        this.wrapperControls = wrapperControls;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then adds the root itself only when
     * attachToParent is true. A null parent therefore works only with attachToParent false, which
     * is the path the one-argument overload takes.
     */
    @NonNull
    public static CropperControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cropper_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropperControlsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss; id is updated before each
        // one so the throw after the block names the view that was absent.
        missingId: {
            id = R.id.aspectRatioRecyclerView;
            RecyclerView aspectRatioRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatioRecyclerView == null) {
                break missingId;
            }
            id = R.id.layout_aspect_ratio;
            LinearLayout layoutAspectRatio = ViewBindings.findChildViewById(rootView, id);
            if (layoutAspectRatio == null) {
                break missingId;
            }
            id = R.id.layout_remove_background_wheel;
            View viewlayoutRemoveBackgroundWheel = ViewBindings.findChildViewById(rootView, id);
            if (viewlayoutRemoveBackgroundWheel == null) {
                break missingId;
            }
            // The nested bind runs before the later ids are checked. So a child missing inside the
            // eraser layout throws from CropperLayoutEraserWheelBinding.bind with that layout's
            // id, and the rotate, scale, nav and wrapper lookups never happen.
            CropperLayoutEraserWheelBinding binding_layoutRemoveBackgroundWheel = CropperLayoutEraserWheelBinding.bind(viewlayoutRemoveBackgroundWheel);
            id = R.id.layout_rotate_wheel;
            View viewlayoutRotateWheel = ViewBindings.findChildViewById(rootView, id);
            if (viewlayoutRotateWheel == null) {
                break missingId;
            }
            CropperLayoutRotateWheelBinding binding_layoutRotateWheel = CropperLayoutRotateWheelBinding.bind(viewlayoutRotateWheel);
            id = R.id.layout_scale_wheel;
            View viewlayoutScaleWheel = ViewBindings.findChildViewById(rootView, id);
            if (viewlayoutScaleWheel == null) {
                break missingId;
            }
            CropperLayoutScaleWheelBinding binding_layoutScaleWheel = CropperLayoutScaleWheelBinding.bind(viewlayoutScaleWheel);
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            id = R.id.wrapper_controls;
            FrameLayout wrapperControls = ViewBindings.findChildViewById(rootView, id);
            if (wrapperControls == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException, after all lookups have passed.
            return new CropperControlsBinding((LinearLayout) rootView, aspectRatioRecyclerView,
                    layoutAspectRatio, binding_layoutRemoveBackgroundWheel, binding_layoutRotateWheel, binding_layoutScaleWheel,
                    navView, wrapperControls);
        }
        // getResourceName turns the stored int id into the resource's full package:type/entry
        // name, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
