/*
 * Binds the item_layer_sticker layout: a FrameLayout root holding a card, a RoundedImageView for
 * the sticker and five icon views. Inflation always goes through bind, which resolves the seven
 * children one by one and builds the holder only if every one is present. A missing child stops
 * the search and raises a NullPointerException naming that child's resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.design.R;

public final class ItemLayerStickerBinding implements ViewBinding {
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView eyeIcon;
    public final MaterialCardView layerCardView;
    public final AppCompatImageView removeIcon;
    /**
     * Private; getRoot hands it out as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final AppCompatImageView sortIcon;
    public final RoundedImageView stickerView;
    public final AppCompatImageView unlockIcon;

    private ItemLayerStickerBinding(FrameLayout rootView, AppCompatImageView checkedIcon, AppCompatImageView eyeIcon, MaterialCardView layerCardView, AppCompatImageView removeIcon, AppCompatImageView sortIcon, RoundedImageView stickerView, AppCompatImageView unlockIcon) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.eyeIcon = eyeIcon;
        this.layerCardView = layerCardView;
        this.removeIcon = removeIcon;
        this.sortIcon = sortIcon;
        this.stickerView = stickerView;
        this.unlockIcon = unlockIcon;
    }

    /**
     * viewId tracks the id being searched, so it is reassigned before each lookup. When a lookup
     * returns null, control falls out of the nested ifs straight to the throw with viewId still
     * set to that id. For instance, if every child is present except stickerView, the message ends
     * with stickerView's resource name and unlockIcon is never looked up.
     */
    public static ItemLayerStickerBinding bind(View view) {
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
                        viewId = R.id.sortIcon;
                        AppCompatImageView sortIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                        if (sortIcon != null) {
                            viewId = R.id.stickerView;
                            // A view under this id that is not a RoundedImageView fails here with
                            // ClassCastException instead of the missing-view message.
                            RoundedImageView stickerView = (RoundedImageView) ViewBindings.findChildViewById(view, viewId);
                            if (stickerView != null) {
                                viewId = R.id.unlockIcon;
                                AppCompatImageView unlockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                if (unlockIcon != null) {
                                    return new ItemLayerStickerBinding((FrameLayout) view, checkedIcon, eyeIcon, layerCardView, removeIcon, sortIcon, stickerView, unlockIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
     */
    public static ItemLayerStickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayerStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the inflated root its layout parameters without attaching it.
        // The view is attached by addView only when attachToParent is true.
        View view = inflater.inflate(R.layout.item_layer_sticker, parent, false);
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
