/*
 * Binds the item_latest_color layout, whose root view is itself the ColorView, so bind needs no
 * child lookup and only checks for null and casts.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import galnenor.design.R;
import galnenor.tools.palette.ui.preview.ColorView;

public final class ItemLatestColorBinding implements ViewBinding {
    /**
     * Refers to the same ColorView as rootView, since the layout root and the bound color view are
     * one object.
     */
    public final ColorView recentColor;
    private final ColorView rootView;

    private ItemLatestColorBinding(ColorView rootView, ColorView recentColor) {
        this.rootView = rootView;
        this.recentColor = recentColor;
    }

    public static ItemLatestColorBinding bind(View view) {
        // A null view throws NullPointerException("rootView"). A root that is not a
        // ColorView fails at the cast.
        if (view != null) {
            ColorView colorView = (ColorView) view;
            return new ItemLatestColorBinding(colorView, colorView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemLatestColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLatestColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by addView below,
        // only when attachToParent is true, and that case needs a non-null parent.
        View view = inflater.inflate(R.layout.item_latest_color, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ColorView getRoot() {
        return this.rootView;
    }
}
