/*
 * Wraps the aspect ratio item layout, whose root is itself a single MaterialButton, so bind does
 * no child lookups and only casts the root.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import galnenor.design.R;

public final class ItemAspectRatioBinding implements ViewBinding {
    public final MaterialButton aspectButton;
    private final MaterialButton rootView;

    private ItemAspectRatioBinding(MaterialButton rootView, MaterialButton aspectButton) {
        this.rootView = rootView;
        this.aspectButton = aspectButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialButton getRoot() {
        return this.rootView;
    }

    public static ItemAspectRatioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAspectRatioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root matching layout params. Adding the view
        // afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAspectRatioBinding bind(View rootView) {
        // With no lookup here that could fail first, null is rejected explicitly. A root that is
        // not a MaterialButton throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton) rootView;
        // aspectButton and the root are the same button object.
        return new ItemAspectRatioBinding((MaterialButton) rootView, materialButton);
    }
}
