/*
 * Wraps the online filter photo item layout and holds typed references to its FrameLayout root and
 * six child views: an options container and icon, a count text, a card, a thumbnail and a
 * subscription icon. Both inflate overloads build the tree and pass it to bind. bind looks the six
 * children up by id in a fixed nested order, and the binding is created only at the innermost
 * level, once all are found. The first lookup that fails ends the chain and raises a
 * NullPointerException naming that id.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.design.R;

public final class ItemFilterPhotoOnlineBinding implements ViewBinding {
    public final FrameLayout filterOptionsContainer;
    public final AppCompatImageView filterOptionsIcon;
    public final TextView filtersCount;
    public final MaterialCardView onlineFilterCard;
    public final AppCompatImageView photoThumbnail;
    /**
     * Private and reachable only through getRoot, which returns it typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final AppCompatImageView subscribeNeededIcon;

    private ItemFilterPhotoOnlineBinding(FrameLayout rootView, FrameLayout filterOptionsContainer, AppCompatImageView filterOptionsIcon, TextView filtersCount, MaterialCardView onlineFilterCard, AppCompatImageView photoThumbnail, AppCompatImageView subscribeNeededIcon) {
        this.rootView = rootView;
        this.filterOptionsContainer = filterOptionsContainer;
        this.filterOptionsIcon = filterOptionsIcon;
        this.filtersCount = filtersCount;
        this.onlineFilterCard = onlineFilterCard;
        this.photoThumbnail = photoThumbnail;
        this.subscribeNeededIcon = subscribeNeededIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemFilterPhotoOnlineBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent gives the root no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    public static ItemFilterPhotoOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. parent only supplies layout params, and the view is added
        // to it below when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_filter_photo_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterPhotoOnlineBinding bind(View rootView) {
        // i always holds the id of the lookup in progress. If the first three children are found
        // but onlineFilterCard is not, i is R.id.onlineFilterCard at the throw.
        int i = R.id.filterOptionsContainer;
        FrameLayout filterOptionsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.filterOptionsContainer);
        if (filterOptionsContainer != null) {
            i = R.id.filterOptionsIcon;
            AppCompatImageView filterOptionsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.filterOptionsIcon);
            if (filterOptionsIcon != null) {
                i = R.id.filtersCount;
                // filtersCount is typed as a plain TextView, unlike the AppCompat views in this
                // class, so the cast only requires a TextView.
                TextView filtersCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.filtersCount);
                if (filtersCount != null) {
                    i = R.id.onlineFilterCard;
                    MaterialCardView onlineFilterCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.onlineFilterCard);
                    if (onlineFilterCard != null) {
                        i = R.id.photoThumbnail;
                        AppCompatImageView photoThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoThumbnail);
                        if (photoThumbnail != null) {
                            i = R.id.subscribeNeededIcon;
                            AppCompatImageView subscribeNeededIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subscribeNeededIcon);
                            if (subscribeNeededIcon != null) {
                                // The root is cast to FrameLayout only after all six lookups
                                // succeed, so a root of another type throws ClassCastException
                                // instead.
                                return new ItemFilterPhotoOnlineBinding((FrameLayout) rootView, filterOptionsContainer, filterOptionsIcon, filtersCount, onlineFilterCard, photoThumbnail, subscribeNeededIcon);
                            }
                        }
                    }
                }
            }
        }
        // On any failed lookup, the missing id is named in the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
