/*
 * Binds item_user, a ConstraintLayout with a circular avatar and a UserTextView. inflate creates
 * the view from the layout and hands it to bind. bind finds both children by id and wraps them
 * together with the root, so callers reach them through the public fields.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.art.R;
import galnenor.base.ui.widget.text.UserTextView;

public final class ItemUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CircleImageView userAvatar;

    public final UserTextView userText;

    private ItemUserBinding(ConstraintLayout rootView, CircleImageView userAvatar,
            UserTextView userText) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.userText = userText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added by hand only when attachToParent is true. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The avatar is checked before the text, so if both are missing the exception reports
            // userAvatar rather than userText.
            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userText;
            UserTextView userText = ViewBindings.findChildViewById(rootView, id);
            if (userText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found. A different
            // root type throws ClassCastException at this point.
            return new ItemUserBinding((ConstraintLayout) rootView, userAvatar, userText);
        }
        // A missing view throws with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
