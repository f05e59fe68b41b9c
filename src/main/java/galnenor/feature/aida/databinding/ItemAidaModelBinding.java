/*
 * Binds the item_aida_model layout, exposing six required children under a ConstraintLayout root:
 * a cost card with its icon and text, an image inside a card container, and a name TextView. The
 * inflate overloads inflate the layout and pass the tree to bind, which is also the entry point
 * for an already inflated view. bind resolves the six ids in a fixed order and only then calls the
 * private constructor, so no instance exists with a missing field. The first id not found ends the
 * search and becomes the exception message.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.feature.aida.R;

public final class ItemAidaModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView aidaModelCostContainer;
    @NonNull
    public final ImageView aidaModelCostIcon;
    @NonNull
    public final TextView aidaModelCostText;
    @NonNull
    public final AppCompatImageView aidaModelItemImageView;
    @NonNull
    public final TextView aidaModelItemName;
    @NonNull
    public final MaterialCardView vitrineProductImageContainer;

    private ItemAidaModelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView aidaModelCostContainer, @NonNull ImageView aidaModelCostIcon, @NonNull TextView aidaModelCostText, @NonNull AppCompatImageView aidaModelItemImageView, @NonNull TextView aidaModelItemName, @NonNull MaterialCardView vitrineProductImageContainer) {
        this.rootView = rootView;
        this.aidaModelCostContainer = aidaModelCostContainer;
        this.aidaModelCostIcon = aidaModelCostIcon;
        this.aidaModelCostText = aidaModelCostText;
        this.aidaModelItemImageView = aidaModelItemImageView;
        this.aidaModelItemName = aidaModelItemName;
        this.vitrineProductImageContainer = vitrineProductImageContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAidaModelBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, so the root is created without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAidaModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. Attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_aida_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAidaModelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. For example, with aidaModelItemName missing, the
            // first four lookups succeed and id is set to R.id.aidaModelItemName. The break then
            // skips vitrineProductImageContainer, and the message names aidaModelItemName.
            id = R.id.aidaModelCostContainer;
            MaterialCardView aidaModelCostContainer = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelCostContainer == null) {
                break missingId;
            }

            id = R.id.aidaModelCostIcon;
            ImageView aidaModelCostIcon = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelCostIcon == null) {
                break missingId;
            }

            id = R.id.aidaModelCostText;
            TextView aidaModelCostText = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelCostText == null) {
                break missingId;
            }

            id = R.id.aidaModelItemImageView;
            AppCompatImageView aidaModelItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelItemImageView == null) {
                break missingId;
            }

            id = R.id.aidaModelItemName;
            TextView aidaModelItemName = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelItemName == null) {
                break missingId;
            }

            id = R.id.vitrineProductImageContainer;
            MaterialCardView vitrineProductImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (vitrineProductImageContainer == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root type after all six lookups succeed.
            return new ItemAidaModelBinding((ConstraintLayout) rootView, aidaModelCostContainer,
                    aidaModelCostIcon, aidaModelCostText, aidaModelItemImageView, aidaModelItemName,
                    vitrineProductImageContainer);
        }
        // getResourceName turns the saved id into its full resource name, so the
        // NullPointerException message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
