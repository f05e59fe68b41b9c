/*
 * Wraps the layout for the font directory up item. Its MaterialCardView root doubles as the font
 * card, and a directory icon and a name text are exposed as fields. inflate builds the tree and
 * hands it to bind. bind locates the icon and then the name by id, casts the root once both are
 * present, and throws a NullPointerException naming the first id not found.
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

public final class ItemFontDirectoryUpBinding implements ViewBinding {
    public final AppCompatImageView directoryIcon;
    public final AppCompatTextView directoryName;
    /**
     * Set from the root itself, so this field and getRoot refer to the same card object.
     */
    public final MaterialCardView fontCardView;
    private final MaterialCardView rootView;

    private ItemFontDirectoryUpBinding(MaterialCardView rootView, AppCompatImageView directoryIcon, AppCompatTextView directoryName, MaterialCardView fontCardView) {
        this.rootView = rootView;
        this.directoryIcon = directoryIcon;
        this.directoryName = directoryName;
        this.fontCardView = fontCardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemFontDirectoryUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFontDirectoryUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The view is attached afterwards,
        // and only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_font_directory_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFontDirectoryUpBinding bind(View rootView) {
        // i holds the id of the current lookup. A missing directoryIcon, for example, leaves i at
        // R.id.directoryIcon, and the message names it.
        int i = R.id.directoryIcon;
        AppCompatImageView directoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.directoryIcon);
        if (directoryIcon != null) {
            i = R.id.directoryName;
            AppCompatTextView directoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.directoryName);
            if (directoryName != null) {
                // The cast comes after both lookups, so a missing child is reported before a root
                // of the wrong type would raise ClassCastException.
                MaterialCardView materialCardView = (MaterialCardView) rootView;
                return new ItemFontDirectoryUpBinding((MaterialCardView) rootView, directoryIcon, directoryName, materialCardView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
