/*
 * Wraps the font item layout, whose root is a MaterialCardView that also serves as the font card,
 * and holds a like icon and a name text as fields. inflate builds the tree and hands it to bind.
 * bind casts the root, then finds the icon and the name by id. A missing child raises a
 * NullPointerException naming its id.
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

public final class ItemFontBinding implements ViewBinding {
    /**
     * fontCardView is set from the same object as the root, so both fields refer to one card.
     */
    public final MaterialCardView fontCardView;
    public final AppCompatImageView fontLikeImageView;
    public final AppCompatTextView itemFontName;
    private final MaterialCardView rootView;

    private ItemFontBinding(MaterialCardView rootView, MaterialCardView fontCardView, AppCompatImageView fontLikeImageView, AppCompatTextView itemFontName) {
        this.rootView = rootView;
        this.fontCardView = fontCardView;
        this.fontLikeImageView = fontLikeImageView;
        this.itemFontName = itemFontName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemFontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching happens afterwards, and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFontBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException before any child is searched.
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // i records the id of each lookup in turn. If fontLikeImageView is found but itemFontName
        // is not, the exception names R.id.itemFontName.
        int i = R.id.fontLikeImageView;
        AppCompatImageView fontLikeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.fontLikeImageView);
        if (fontLikeImageView != null) {
            i = R.id.itemFontName;
            AppCompatTextView itemFontName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemFontName);
            if (itemFontName != null) {
                // The root is passed twice, once as the binding's root and once as fontCardView.
                return new ItemFontBinding((MaterialCardView) rootView, materialCardView, fontLikeImageView, itemFontName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
