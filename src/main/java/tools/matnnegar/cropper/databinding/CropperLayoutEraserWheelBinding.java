/*
 * Binds the cropper_layout_eraser_wheel layout, whose FrameLayout root holds a
 * GalnenorProgressView and a RecyclerView. bind finds both children, reuses the root as
 * eraserFrameLayout, and throws if either child is absent. The inflate overloads inflate the
 * layout and pass its root to bind.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorProgressView;

import tools.matnnegar.cropper.R;

public final class CropperLayoutEraserWheelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final GalnenorProgressView downloadFilterProgressView;
    /**
     * The same object as rootView, so getRoot() and eraserFrameLayout always return one view.
     */
    @NonNull
    public final FrameLayout eraserFrameLayout;
    @NonNull
    public final RecyclerView eraserRecyclerView;
    private CropperLayoutEraserWheelBinding(@NonNull FrameLayout rootView,
            @NonNull GalnenorProgressView downloadFilterProgressView,
            @NonNull FrameLayout eraserFrameLayout,
            @NonNull RecyclerView eraserRecyclerView) {
        this.rootView = rootView;
        this.downloadFilterProgressView = downloadFilterProgressView;
        this.eraserFrameLayout = eraserFrameLayout;
        this.eraserRecyclerView = eraserRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropperLayoutEraserWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropperLayoutEraserWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cropper_layout_eraser_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when both children are found; they are checked progress view first, then list,
     * and the first one absent is named in the thrown exception.
     */
    @NonNull
    public static CropperLayoutEraserWheelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.downloadFilterProgressView;
            GalnenorProgressView downloadFilterProgressView = ViewBindings.findChildViewById(rootView, id);
            if (downloadFilterProgressView == null) {
                break missingId;
            }
            // ViewBindings.findChildViewById searches only the views below rootView, so the root's
            // own view cannot be found that way and is taken by cast instead. No null check is
            // needed, since rootView is already in hand.
            FrameLayout eraserFrameLayout = (FrameLayout) rootView;
            id = R.id.eraserRecyclerView;
            RecyclerView eraserRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (eraserRecyclerView == null) {
                break missingId;
            }
            return new CropperLayoutEraserWheelBinding((FrameLayout) rootView,
                    downloadFilterProgressView, eraserFrameLayout, eraserRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
