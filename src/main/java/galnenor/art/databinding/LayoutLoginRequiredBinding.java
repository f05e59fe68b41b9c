/*
 * Gives typed access to the login-required layout's button, image and text. Either inflate
 * overload inflates layout_login_required and passes the root to bind. bind resolves each child by
 * id and creates an instance only when all three are found, so callers can use the public fields
 * without null checks.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.art.R;

/**
 * Binding for layout_login_required. The button, image and text must all be present under a
 * ConstraintLayout root, or bind throws.
 */
public final class LayoutLoginRequiredBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding root type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton loginRequiredButton;

    public final AppCompatImageView loginRequiredImage;

    public final AppCompatTextView loginRequiredText;

    private LayoutLoginRequiredBinding(ConstraintLayout rootView,
            MaterialButton loginRequiredButton, AppCompatImageView loginRequiredImage,
            AppCompatTextView loginRequiredText) {
        this.rootView = rootView;
        this.loginRequiredButton = loginRequiredButton;
        this.loginRequiredImage = loginRequiredImage;
        this.loginRequiredText = loginRequiredText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutLoginRequiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoginRequiredBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Adding the view manually after an unattached inflate lets the parent supply layout
        // params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_login_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoginRequiredBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The ids are checked in the order button, image, text. For example, when both the
            // image and the text are absent, id is R.id.login_required_image when the break
            // happens.
            id = R.id.login_required_button;
            MaterialButton loginRequiredButton = ViewBindings.findChildViewById(rootView, id);
            if (loginRequiredButton == null) {
                break missingId;
            }

            id = R.id.login_required_image;
            AppCompatImageView loginRequiredImage = ViewBindings.findChildViewById(rootView, id);
            if (loginRequiredImage == null) {
                break missingId;
            }

            id = R.id.login_required_text;
            AppCompatTextView loginRequiredText = ViewBindings.findChildViewById(rootView, id);
            if (loginRequiredText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three lookups succeed, so a wrong
            // root type shows up as ClassCastException rather than as a missing-view error.
            return new LayoutLoginRequiredBinding((ConstraintLayout) rootView, loginRequiredButton,
                    loginRequiredImage, loginRequiredText);
        }
        // The resource name of the first missing id goes into the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
