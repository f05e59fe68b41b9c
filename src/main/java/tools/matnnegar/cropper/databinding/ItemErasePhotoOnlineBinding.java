/*
 * Binds item_erase_photo_online, a FrameLayout root holding a card, a thumbnail, an options
 * container with its icon and a subscribe icon, as typed fields. bind checks all five children in
 * order, throws naming the first missing id, and casts the root only after they are found. The
 * inflate overloads differ only in parent: the one-argument form inflates detached.
 */
package tools.matnnegar.cropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tools.matnnegar.cropper.R;

public final class ItemErasePhotoOnlineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout filterOptionsContainer;
    @NonNull
    public final AppCompatImageView filterOptionsIcon;
    @NonNull
    public final MaterialCardView onlineFilterCard;
    @NonNull
    public final AppCompatImageView photoThumbnail;
    @NonNull
    public final AppCompatImageView subscribeNeededIcon;
    /**
     * Private: instances come only from bind, after all five lookups succeed, so no field is null.
     */
    private ItemErasePhotoOnlineBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout filterOptionsContainer,
            @NonNull AppCompatImageView filterOptionsIcon,
            @NonNull MaterialCardView onlineFilterCard, @NonNull AppCompatImageView photoThumbnail,
            @NonNull AppCompatImageView subscribeNeededIcon) {
        this.rootView = rootView;
        this.filterOptionsContainer = filterOptionsContainer;
        this.filterOptionsIcon = filterOptionsIcon;
        this.onlineFilterCard = onlineFilterCard;
        this.photoThumbnail = photoThumbnail;
        this.subscribeNeededIcon = subscribeNeededIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErasePhotoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent when one is given, but attaching waits for the explicit
     * addView. Calling with attachToParent true and a null parent fails at addView.
     */
    @NonNull
    public static ItemErasePhotoOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_erase_photo_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErasePhotoOnlineBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the throw, with id naming that view. For
        // example, a missing subscribeNeededIcon is reported only after the four views before it
        // were found.
        missingId: {
            id = R.id.filterOptionsContainer;
            FrameLayout filterOptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterOptionsContainer == null) {
                break missingId;
            }
            id = R.id.filterOptionsIcon;
            AppCompatImageView filterOptionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterOptionsIcon == null) {
                break missingId;
            }
            id = R.id.onlineFilterCard;
            MaterialCardView onlineFilterCard = ViewBindings.findChildViewById(rootView, id);
            if (onlineFilterCard == null) {
                break missingId;
            }
            id = R.id.photoThumbnail;
            AppCompatImageView photoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (photoThumbnail == null) {
                break missingId;
            }
            id = R.id.subscribeNeededIcon;
            AppCompatImageView subscribeNeededIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscribeNeededIcon == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; another type throws
            // ClassCastException here, after all lookups.
            return new ItemErasePhotoOnlineBinding((FrameLayout) rootView, filterOptionsContainer,
                    filterOptionsIcon, onlineFilterCard, photoThumbnail, subscribeNeededIcon
            );
        }
        // getResourceName turns the stored int into the resource's full package:type/entry name,
        // so the message shows which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
