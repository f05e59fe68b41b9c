/*
 * Wraps the font file item layout, whose MaterialCardView root also serves as the font card, and
 * holds a name text and a preview text as fields. inflate builds the tree and passes it to bind.
 * bind casts the root first, then finds the name and the preview by id, and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemFontFileBinding implements ViewBinding {
    /**
     * fontCardView receives the root itself, so both refer to one card.
     */
    public final MaterialCardView fontCardView;
    public final AppCompatTextView itemFontName;
    public final AppCompatTextView itemFontPreview;
    private final MaterialCardView rootView;

    private ItemFontFileBinding(MaterialCardView rootView, MaterialCardView fontCardView, AppCompatTextView itemFontName, AppCompatTextView itemFontPreview) {
        this.rootView = rootView;
        this.fontCardView = fontCardView;
        this.itemFontName = itemFontName;
        this.itemFontPreview = itemFontPreview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemFontFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFontFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent only supplying layout params. It is added
        // to parent below when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_font_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFontFileBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException before any child search runs.
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // i names the id being searched. If itemFontName is found but itemFontPreview is not, the
        // exception names R.id.itemFontPreview.
        int i = R.id.itemFontName;
        AppCompatTextView itemFontName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemFontName);
        if (itemFontName != null) {
            i = R.id.itemFontPreview;
            AppCompatTextView itemFontPreview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemFontPreview);
            if (itemFontPreview != null) {
                return new ItemFontFileBinding((MaterialCardView) rootView, materialCardView, itemFontName, itemFontPreview);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
