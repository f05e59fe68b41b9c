/*
 * Binds item_talar_post, a ConstraintLayout holding an avatar image, a status card, a status dot
 * and a status title. inflate builds the view tree and passes it to bind. bind looks up the four
 * children by id in a fixed order and stores them as public fields for callers to fill. A missing
 * child stops the binding with an exception, so no instance ever holds a null view.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.art.R;

public final class ItemTalarPostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView artItemAvatar;

    public final MaterialCardView artStatusContainer;

    public final AppCompatImageView artStatusDot;

    public final TextView artStatusTitle;

    private ItemTalarPostBinding(ConstraintLayout rootView, AppCompatImageView artItemAvatar,
            MaterialCardView artStatusContainer, AppCompatImageView artStatusDot,
            TextView artStatusTitle) {
        this.rootView = rootView;
        this.artItemAvatar = artItemAvatar;
        this.artStatusContainer = artStatusContainer;
        this.artStatusDot = artStatusDot;
        this.artStatusTitle = artStatusTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTalarPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTalarPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching and only added afterwards when attachToParent is
        // true, so parent must be non-null in that case or addView throws.
        View root = inflater.inflate(R.layout.item_talar_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTalarPostBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in declaration order, so when several views are absent the exception
            // names the first one. For example, with both artStatusDot and artStatusTitle missing,
            // id still holds R.id.artStatusDot at the break.
            id = R.id.artItemAvatar;
            AppCompatImageView artItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (artItemAvatar == null) {
                break missingId;
            }

            id = R.id.artStatusContainer;
            MaterialCardView artStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (artStatusContainer == null) {
                break missingId;
            }

            id = R.id.artStatusDot;
            AppCompatImageView artStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (artStatusDot == null) {
                break missingId;
            }

            id = R.id.artStatusTitle;
            TextView artStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (artStatusTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even when all four children were found.
            return new ItemTalarPostBinding((ConstraintLayout) rootView, artItemAvatar,
                    artStatusContainer, artStatusDot, artStatusTitle);
        }
        // The full resource name of the missing id goes into the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
