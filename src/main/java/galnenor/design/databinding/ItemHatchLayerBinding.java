/*
 * Holds typed references into the item_hatch_layer layout, whose root is a MaterialCardView
 * containing a text label and a remove icon. inflate passes the new tree to bind. bind checks each
 * required child in turn and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;

public final class ItemHatchLayerBinding implements ViewBinding {
    /**
     * Same object as rootView; the layout's root card is exposed publicly under this name.
     */
    public final MaterialCardView hatchCardView;
    public final AppCompatTextView itemLayerName;
    public final AppCompatImageView removeIcon;
    private final MaterialCardView rootView;

    private ItemHatchLayerBinding(MaterialCardView rootView, MaterialCardView hatchCardView, AppCompatTextView itemLayerName, AppCompatImageView removeIcon) {
        this.rootView = rootView;
        this.hatchCardView = hatchCardView;
        this.itemLayerName = itemLayerName;
        this.removeIcon = removeIcon;
    }

    public static ItemHatchLayerBinding bind(View view) {
        // Casting before any lookup means a root that is not a MaterialCardView throws
        // ClassCastException even when both children are present.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int viewId = R.id.itemLayerName;
        AppCompatTextView itemLayerName = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (itemLayerName != null) {
            // viewId is overwritten just before each lookup, so on failure it still holds the
            // missing id. For example, a found label with a missing icon leaves it at
            // R.id.removeIcon for the message below.
            viewId = R.id.removeIcon;
            AppCompatImageView removeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (removeIcon != null) {
                return new ItemHatchLayerBinding(materialCardView, materialCardView, itemLayerName, removeIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemHatchLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHatchLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_hatch_layer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
