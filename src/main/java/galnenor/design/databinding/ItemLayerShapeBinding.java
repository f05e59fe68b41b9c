/*
 * Binds the item_layer_shape layout: a FrameLayout root holding a card, a ShapeLayerViewPreview
 * with its FrameLayout container, and five icon views. bind looks up each of the eight children in
 * a fixed order, nesting each lookup inside the previous success, and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, then
 * delegate to bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;
import galnenor.design.ui.layers.shape.ShapeLayerViewPreview;

public final class ItemLayerShapeBinding implements ViewBinding {
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView eyeIcon;
    public final MaterialCardView layerCardView;
    public final AppCompatImageView removeIcon;
    /**
     * Kept private; callers get it through getRoot, which returns it typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final FrameLayout shapeContainer;
    public final ShapeLayerViewPreview shapeView;
    public final AppCompatImageView sortIcon;
    public final AppCompatImageView unlockIcon;

    private ItemLayerShapeBinding(FrameLayout rootView, AppCompatImageView checkedIcon, AppCompatImageView eyeIcon, MaterialCardView layerCardView, AppCompatImageView removeIcon, FrameLayout shapeContainer, ShapeLayerViewPreview shapeView, AppCompatImageView sortIcon, AppCompatImageView unlockIcon) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.eyeIcon = eyeIcon;
        this.layerCardView = layerCardView;
        this.removeIcon = removeIcon;
        this.shapeContainer = shapeContainer;
        this.shapeView = shapeView;
        this.sortIcon = sortIcon;
        this.unlockIcon = unlockIcon;
    }

    /**
     * Lookups run in alphabetical order of field name and stop at the first missing child, so the
     * exception reports only that one id even when several are absent. For example, if checkedIcon
     * and eyeIcon resolve but layerCardView does not, viewId was last set to R.id.layerCardView
     * and the message names that resource. Later children are never searched.
     */
    public static ItemLayerShapeBinding bind(View view) {
        int viewId = R.id.checkedIcon;
        AppCompatImageView checkedIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (checkedIcon != null) {
            viewId = R.id.eyeIcon;
            AppCompatImageView eyeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (eyeIcon != null) {
                viewId = R.id.layerCardView;
                MaterialCardView layerCardView = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                if (layerCardView != null) {
                    viewId = R.id.removeIcon;
                    AppCompatImageView removeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                    if (removeIcon != null) {
                        viewId = R.id.shapeContainer;
                        FrameLayout shapeContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                        if (shapeContainer != null) {
                            viewId = R.id.shapeView;
                            // The cast succeeds only if the view under this id is a
                            // ShapeLayerViewPreview. Any other view type fails here with
                            // ClassCastException rather than with the missing-view message.
                            ShapeLayerViewPreview shapeView = (ShapeLayerViewPreview) ViewBindings.findChildViewById(view, viewId);
                            if (shapeView != null) {
                                viewId = R.id.sortIcon;
                                AppCompatImageView sortIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                if (sortIcon != null) {
                                    viewId = R.id.unlockIcon;
                                    AppCompatImageView unlockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (unlockIcon != null) {
                                        // The root is cast to FrameLayout only after every child
                                        // is found.
                                        return new ItemLayerShapeBinding((FrameLayout) view, checkedIcon, eyeIcon, layerCardView, removeIcon, shapeContainer, shapeView, sortIcon, unlockIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemLayerShapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added with addView after
     * inflation rather than by the inflater.
     */
    public static ItemLayerShapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_layer_shape, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
