/*
 * Wraps the design item layout, a LinearLayout root holding an icon and a text view, and exposes
 * both as fields. inflate builds the tree and hands it to bind. bind finds the icon first and then
 * the text by id, and throws a NullPointerException naming the first id it could not find.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemDesignItemsBinding implements ViewBinding {
    public final AppCompatImageView itemDesignIcon;
    public final AppCompatTextView itemDesignText;
    private final LinearLayout rootView;

    private ItemDesignItemsBinding(LinearLayout rootView, AppCompatImageView itemDesignIcon, AppCompatTextView itemDesignText) {
        this.rootView = rootView;
        this.itemDesignIcon = itemDesignIcon;
        this.itemDesignText = itemDesignText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDesignItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDesignItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent supplying layout params. It is then added
        // by hand only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_design_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDesignItemsBinding bind(View rootView) {
        // i tracks the id being looked up so the exception can name it. If itemDesignIcon is found
        // but itemDesignText is not, i holds R.id.itemDesignText when the throw runs.
        int i = R.id.itemDesignIcon;
        AppCompatImageView itemDesignIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.itemDesignIcon);
        if (itemDesignIcon != null) {
            i = R.id.itemDesignText;
            AppCompatTextView itemDesignText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemDesignText);
            if (itemDesignText != null) {
                // The LinearLayout cast happens only after both lookups succeed, so a root of
                // another type fails with ClassCastException here.
                return new ItemDesignItemsBinding((LinearLayout) rootView, itemDesignIcon, itemDesignText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
