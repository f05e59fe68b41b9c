/*
 * Wraps R.layout.item_challenge, whose binding exposes only its ConstraintLayout root. inflate
 * builds the view and bind wraps it with no child lookups, so it cannot fail on a missing child.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import galnenor.challenge.R;

public final class ItemChallengeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemChallengeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Same object that bind received.
        return rootView;
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. The root is attached to it
        // separately, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ItemChallengeBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException. Any root that
        // is not a ConstraintLayout makes the cast throw.
        if (rootView != null) {
            return new ItemChallengeBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
