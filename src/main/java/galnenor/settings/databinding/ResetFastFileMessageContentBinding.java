/*
 * Gives typed access to the reset_fast_file_message_content layout: a DangerButton, description
 * and name labels, and a LinearLayout title inside a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up the button, description, name and title in
 * that order and constructs an instance only when all four are found. No lookup is made for the
 * container field. getRoot and fastFileAccessContainer therefore return the same RelativeLayout
 * object.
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

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.settings.R;

public final class ResetFastFileMessageContentBinding implements ViewBinding {
    private final RelativeLayout rootView;
    
    public final DangerButton fastFileAccessButton;
    
    public final RelativeLayout fastFileAccessContainer;
    
    public final AppCompatTextView fastFileAccessDescription;
    
    public final AppCompatTextView fastFileAccessName;
    
    public final LinearLayout fastFileAccessTitle;

    /**
     * rootView and fastFileAccessContainer receive the same object from bind. Code that changes
     * one, for example its visibility, changes what the other refers to.
     */
    private ResetFastFileMessageContentBinding(RelativeLayout relativeLayout, DangerButton fastFileAccessButton, RelativeLayout fastFileAccessContainer, AppCompatTextView fastFileAccessDescription, AppCompatTextView fastFileAccessName, LinearLayout fastFileAccessTitle) {
        this.rootView = relativeLayout;
        this.fastFileAccessButton = fastFileAccessButton;
        this.fastFileAccessContainer = fastFileAccessContainer;
        this.fastFileAccessDescription = fastFileAccessDescription;
        this.fastFileAccessName = fastFileAccessName;
        this.fastFileAccessTitle = fastFileAccessTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ResetFastFileMessageContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added with addView only when attachToParent is true, in
     * which case parent must be non-null.
     */
    public static ResetFastFileMessageContentBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reset_fast_file_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResetFastFileMessageContentBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view that was not found,
        // and the exception names that view.
        missingId: {
            id = R.id.fastFileAccessButton;
            DangerButton fastFileAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (fastFileAccessButton == null) {
                break missingId;
            }

            // The root layout itself serves as the container
            RelativeLayout fastFileAccessContainer = (RelativeLayout) rootView;

            id = R.id.fastFileAccessDescription;
            AppCompatTextView fastFileAccessDescription = ViewBindings.findChildViewById(rootView, id);
            if (fastFileAccessDescription == null) {
                break missingId;
            }

            id = R.id.fastFileAccessName;
            AppCompatTextView fastFileAccessName = ViewBindings.findChildViewById(rootView, id);
            if (fastFileAccessName == null) {
                break missingId;
            }

            // The title is a LinearLayout that holds children of its own. Only the view with this
            // ID is checked, not its contents.
            id = R.id.fastFileAccessTitle;
            LinearLayout fastFileAccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (fastFileAccessTitle == null) {
                break missingId;
            }

            return new ResetFastFileMessageContentBinding((RelativeLayout) rootView, fastFileAccessButton,
                    fastFileAccessContainer, fastFileAccessDescription, fastFileAccessName,
                    fastFileAccessTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
