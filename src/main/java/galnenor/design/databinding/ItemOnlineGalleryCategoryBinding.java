/*
 * Binds the item_online_gallery_category layout, a MaterialCardView root that holds a single
 * AppCompatTextView. inflate creates the tree and passes it to bind, which casts the root and
 * looks up the text child. The card is exposed both as categoryChipCard and through getRoot.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;

public final class ItemOnlineGalleryCategoryBinding implements ViewBinding {
    /**
     * Same instance as rootView, since the card is the layout root.
     */
    public final MaterialCardView categoryChipCard;
    public final AppCompatTextView categoryChipText;
    private final MaterialCardView rootView;

    private ItemOnlineGalleryCategoryBinding(MaterialCardView rootView, MaterialCardView categoryChipCard, AppCompatTextView categoryChipText) {
        this.rootView = rootView;
        this.categoryChipCard = categoryChipCard;
        this.categoryChipText = categoryChipText;
    }

    public static ItemOnlineGalleryCategoryBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException before the text child is searched.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int viewId = R.id.categoryChipText;
        AppCompatTextView categoryChipText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (categoryChipText != null) {
            return new ItemOnlineGalleryCategoryBinding(materialCardView, materialCardView, categoryChipText);
        }
        // The message names categoryChipText's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ItemOnlineGalleryCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOnlineGalleryCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only for layout parameters, then attached by addView only
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.item_online_gallery_category, parent, false);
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
