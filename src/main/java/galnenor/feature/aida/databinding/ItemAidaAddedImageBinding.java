/*
 * Binds the item_aida_added_image layout: an image view, a remove control and a card container,
 * all under a FrameLayout root. Instances come only from bind, reached directly or through the
 * inflate overloads, so each field holds a view found in the tree. bind searches the three ids in
 * order and throws at the first missing one instead of returning a partial binding.
 */
package galnenor.feature.aida.databinding;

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

import galnenor.feature.aida.R;

public final class ItemAidaAddedImageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView aidaModelItemImageView;
    @NonNull
    public final AppCompatImageView removeAidaImageInput;
    @NonNull
    public final MaterialCardView vitrineProductImageContainer;

    private ItemAidaAddedImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView aidaModelItemImageView, @NonNull AppCompatImageView removeAidaImageInput, @NonNull MaterialCardView vitrineProductImageContainer) {
        this.rootView = rootView;
        this.aidaModelItemImageView = aidaModelItemImageView;
        this.removeAidaImageInput = removeAidaImageInput;
        this.vitrineProductImageContainer = vitrineProductImageContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAidaAddedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAidaAddedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching via addView afterwards means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_aida_added_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAidaAddedImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Ids are checked in this order. If aidaModelItemImageView is found but
            // removeAidaImageInput is not, id is R.id.removeAidaImageInput at the break, and
            // vitrineProductImageContainer is never searched.
            id = R.id.aidaModelItemImageView;
            AppCompatImageView aidaModelItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelItemImageView == null) {
                break missingId;
            }

            id = R.id.removeAidaImageInput;
            AppCompatImageView removeAidaImageInput = ViewBindings.findChildViewById(rootView, id);
            if (removeAidaImageInput == null) {
                break missingId;
            }

            id = R.id.vitrineProductImageContainer;
            MaterialCardView vitrineProductImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (vitrineProductImageContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemAidaAddedImageBinding((FrameLayout) rootView,
                    aidaModelItemImageView, removeAidaImageInput, vitrineProductImageContainer);
        }
        // Reached only through a break, so id is the id of the first view not found, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
