/*
 * Wraps the fast_file_message_content layout, whose RelativeLayout root also serves as the
 * container field, plus a PrimaryButton, two AppCompatTextViews and a LinearLayout found by id.
 * inflate builds the tree and hands it to bind. bind resolves the children in a fixed order and
 * either returns a complete binding or throws.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.settings.R;

public final class FastFileMessageContentBinding implements ViewBinding {
    public final PrimaryButton fastFileAccessButton;
    /**
     * Same object as rootView, and never looked up by id.
     */
    public final RelativeLayout fastFileAccessContainer;
    public final AppCompatTextView fastFileAccessDescription;
    public final AppCompatTextView fastFileAccessName;
    public final LinearLayout fastFileAccessTitle;
    private final RelativeLayout rootView;

    private FastFileMessageContentBinding(RelativeLayout rootView, PrimaryButton fastFileAccessButton, RelativeLayout fastFileAccessContainer, AppCompatTextView fastFileAccessDescription, AppCompatTextView fastFileAccessName, LinearLayout fastFileAccessTitle) {
        this.rootView = rootView;
        this.fastFileAccessButton = fastFileAccessButton;
        this.fastFileAccessContainer = fastFileAccessContainer;
        this.fastFileAccessDescription = fastFileAccessDescription;
        this.fastFileAccessName = fastFileAccessName;
        this.fastFileAccessTitle = fastFileAccessTitle;
    }

    public static FastFileMessageContentBinding bind(View view) {
        int id = R.id.fastFileAccessButton;
        PrimaryButton fastFileAccessButton = (PrimaryButton) ViewBindings.findChildViewById(view, id);
        if (fastFileAccessButton != null) {
            // The root view doubles as the container
            RelativeLayout fastFileAccessContainer = (RelativeLayout) view;
            // The root cast above runs before the remaining lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException before the description, name and title
            // are checked. The container needs no lookup, so id never holds a container id.
            id = R.id.fastFileAccessDescription;
            AppCompatTextView fastFileAccessDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (fastFileAccessDescription != null) {
                id = R.id.fastFileAccessName;
                AppCompatTextView fastFileAccessName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (fastFileAccessName != null) {
                    id = R.id.fastFileAccessTitle;
                    LinearLayout fastFileAccessTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (fastFileAccessTitle != null) {
                        // The root is passed twice, once as rootView and once as
                        // fastFileAccessContainer, so getRoot and the container field return the
                        // same view.
                        return new FastFileMessageContentBinding(fastFileAccessContainer, fastFileAccessButton, fastFileAccessContainer, fastFileAccessDescription, fastFileAccessName, fastFileAccessTitle);
                    }
                }
            }
        }
        // Example: if the button and description are found but the name is missing, id is
        // R.id.fastFileAccessName and the title lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FastFileMessageContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FastFileMessageContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fast_file_message_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
}
