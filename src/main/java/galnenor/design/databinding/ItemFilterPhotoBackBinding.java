/*
 * Wraps the back-side filter photo item layout, a FrameLayout root with a directory icon and a
 * MaterialCardView, and exposes both as fields. inflate builds the tree and passes it to bind.
 * bind looks up the icon and then the card by id, and builds the binding only when both are
 * present.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;

public final class ItemFilterPhotoBackBinding implements ViewBinding {
    public final AppCompatImageView directoryIcon;
    public final MaterialCardView onlineFilterCard;
    private final FrameLayout rootView;

    private ItemFilterPhotoBackBinding(FrameLayout rootView, AppCompatImageView directoryIcon, MaterialCardView onlineFilterCard) {
        this.rootView = rootView;
        this.directoryIcon = directoryIcon;
        this.onlineFilterCard = onlineFilterCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemFilterPhotoBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterPhotoBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. parent is used only for layout params here, and is
        // then added to when attachToParent is true, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.item_filter_photo_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterPhotoBackBinding bind(View rootView) {
        // Each lookup first stores its id in i. For example, a missing onlineFilterCard leaves i
        // at R.id.onlineFilterCard, and the exception message names that resource.
        int i = R.id.directoryIcon;
        AppCompatImageView directoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.directoryIcon);
        if (directoryIcon != null) {
            i = R.id.onlineFilterCard;
            MaterialCardView onlineFilterCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.onlineFilterCard);
            if (onlineFilterCard != null) {
                // The cast to FrameLayout comes after both lookups, so a root of another type
                // throws ClassCastException rather than the missing-view exception.
                return new ItemFilterPhotoBackBinding((FrameLayout) rootView, directoryIcon, onlineFilterCard);
            }
        }
        // Only reached on a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
