/*
 * Wraps the font directory item layout, whose MaterialCardView root is also exposed as the font
 * card, with a directory icon and a name text as fields. inflate builds the tree and passes it to
 * bind. bind finds the icon and then the name by id, casts the root only after both are found, and
 * throws a NullPointerException naming the first missing id.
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

public final class ItemFontDirectoryBinding implements ViewBinding {
    public final AppCompatImageView directoryIcon;
    public final AppCompatTextView directoryName;
    /**
     * fontCardView is filled with the root itself, so it and getRoot return the same card.
     */
    public final MaterialCardView fontCardView;
    private final MaterialCardView rootView;

    private ItemFontDirectoryBinding(MaterialCardView rootView, AppCompatImageView directoryIcon, AppCompatTextView directoryName, MaterialCardView fontCardView) {
        this.rootView = rootView;
        this.directoryIcon = directoryIcon;
        this.directoryName = directoryName;
        this.fontCardView = fontCardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemFontDirectoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFontDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached with parent supplying layout params. When attachToParent is true,
        // the view is added below, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_font_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFontDirectoryBinding bind(View rootView) {
        // i is updated before each lookup. If directoryIcon is found but directoryName is not, i
        // is R.id.directoryName and that name appears in the exception.
        int i = R.id.directoryIcon;
        AppCompatImageView directoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.directoryIcon);
        if (directoryIcon != null) {
            i = R.id.directoryName;
            AppCompatTextView directoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.directoryName);
            if (directoryName != null) {
                // Unlike ItemFontBinding, the root is cast only after both lookups succeed, so a
                // missing child is reported before a wrong root type would be.
                MaterialCardView materialCardView = (MaterialCardView) rootView;
                return new ItemFontDirectoryBinding((MaterialCardView) rootView, directoryIcon, directoryName, materialCardView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
