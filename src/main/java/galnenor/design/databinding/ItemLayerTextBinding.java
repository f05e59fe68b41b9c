/*
 * Binds the item_layer_text layout: a FrameLayout root with a card, a TextView and five icon
 * views. bind resolves the seven children in alphabetical order, nesting each lookup inside the
 * previous success, and builds the holder only when all are found. The inflate overloads produce
 * the view tree and delegate to bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;

public final class ItemLayerTextBinding implements ViewBinding {
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView eyeIcon;
    public final MaterialCardView layerCardView;
    public final AppCompatImageView removeIcon;
    private final FrameLayout rootView;
    public final AppCompatImageView sortIcon;
    /**
     * Typed as a plain TextView, so the cast below accepts any TextView subclass placed under this
     * id.
     */
    public final TextView textView;
    public final AppCompatImageView unlockIcon;

    private ItemLayerTextBinding(FrameLayout rootView, AppCompatImageView checkedIcon, AppCompatImageView eyeIcon, MaterialCardView layerCardView, AppCompatImageView removeIcon, AppCompatImageView sortIcon, TextView textView, AppCompatImageView unlockIcon) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.eyeIcon = eyeIcon;
        this.layerCardView = layerCardView;
        this.removeIcon = removeIcon;
        this.sortIcon = sortIcon;
        this.textView = textView;
        this.unlockIcon = unlockIcon;
    }

    /**
     * On the first null lookup the nested ifs are skipped and the throw reports viewId, which then
     * holds the missing child's id. For example, if checkedIcon through sortIcon resolve but
     * textView does not, the message names textView and unlockIcon is not searched. Each failure
     * reports only one missing id.
     */
    public static ItemLayerTextBinding bind(View view) {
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
                            viewId = R.id.textView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView != null) {
                                viewId = R.id.unlockIcon;
                                AppCompatImageView unlockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                if (unlockIcon != null) {
                                    // The root is cast to FrameLayout only after all seven
                                    // children are found.
                                    return new ItemLayerTextBinding((FrameLayout) view, checkedIcon, eyeIcon, layerCardView, removeIcon, sortIcon, textView, unlockIcon);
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
     * With a null parent and no attaching, the returned root is detached and has no parent layout
     * parameters.
     */
    public static ItemLayerTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_layer_text, parent, false);
        // parent must be non-null when attachToParent is true; addView adds the view as the
        // parent's last child.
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
