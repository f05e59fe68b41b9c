/*
 * Binds the aida_model_details_screen layout, exposing a banner image, a details container and
 * frame, a cost card with icon and text, and a details text. It also exposes an included
 * requirements widget as a nested WidgetAidaRequirementsBinding. The inflate overloads produce the
 * view tree and delegate to bind, which resolves eight ids in order and builds the instance
 * through the private constructor. An instance therefore exists only when every lookup returned a
 * view. The requirements field holds a binding object built from the found view, not the view
 * itself, so its inner views are reached through that object.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.feature.aida.R;

public final class AidaModelDetailsScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView aidaDetailBanner;
    @NonNull
    public final ConstraintLayout aidaDetails;
    @NonNull
    public final FrameLayout aidaDetailsFrameLayout;
    @NonNull
    public final MaterialCardView aidaModelCostContainer;
    @NonNull
    public final ImageView aidaModelCostIcon;
    @NonNull
    public final TextView aidaModelCostText;
    @NonNull
    public final TextView aidaModelDetails;
    /**
     * Nested binding for the included requirements widget, created in bind from the view found
     * under R.id.aidaRequirements.
     */
    @NonNull
    public final WidgetAidaRequirementsBinding aidaRequirements;

    private AidaModelDetailsScreenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView aidaDetailBanner, @NonNull ConstraintLayout aidaDetails, @NonNull FrameLayout aidaDetailsFrameLayout, @NonNull MaterialCardView aidaModelCostContainer, @NonNull ImageView aidaModelCostIcon, @NonNull TextView aidaModelCostText, @NonNull TextView aidaModelDetails, @NonNull WidgetAidaRequirementsBinding aidaRequirements) {
        this.rootView = rootView;
        this.aidaDetailBanner = aidaDetailBanner;
        this.aidaDetails = aidaDetails;
        this.aidaDetailsFrameLayout = aidaDetailsFrameLayout;
        this.aidaModelCostContainer = aidaModelCostContainer;
        this.aidaModelCostIcon = aidaModelCostIcon;
        this.aidaModelCostText = aidaModelCostText;
        this.aidaModelDetails = aidaModelDetails;
        this.aidaRequirements = aidaRequirements;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AidaModelDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AidaModelDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent without attaching
        // it. Attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.aida_model_details_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AidaModelDetailsScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first miss. For example, if
            // aidaModelCostContainer is missing, the three earlier lookups succeed and id is set
            // to R.id.aidaModelCostContainer. The four later views are then never searched.
            id = R.id.aidaDetailBanner;
            AppCompatImageView aidaDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (aidaDetailBanner == null) {
                break missingId;
            }

            id = R.id.aidaDetails;
            ConstraintLayout aidaDetails = ViewBindings.findChildViewById(rootView, id);
            if (aidaDetails == null) {
                break missingId;
            }

            id = R.id.aidaDetailsFrameLayout;
            FrameLayout aidaDetailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (aidaDetailsFrameLayout == null) {
                break missingId;
            }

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

            id = R.id.aidaModelDetails;
            TextView aidaModelDetails = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelDetails == null) {
                break missingId;
            }

            id = R.id.aidaRequirements;
            // Looked up as a plain View because its typed children are resolved by
            // WidgetAidaRequirementsBinding.bind on the next line rather than here.
            View aidaRequirements = ViewBindings.findChildViewById(rootView, id);
            if (aidaRequirements == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a found
            // view. Anything it throws propagates out of this bind unchanged.
            WidgetAidaRequirementsBinding binding_aidaRequirements = WidgetAidaRequirementsBinding.bind(aidaRequirements);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AidaModelDetailsScreenBinding((LinearLayout) rootView,
                    aidaDetailBanner, aidaDetails, aidaDetailsFrameLayout, aidaModelCostContainer,
                    aidaModelCostIcon, aidaModelCostText, aidaModelDetails, binding_aidaRequirements);
        }
        // Reached only via a break, so id is the id of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
