/*
 * Gives typed access to the views of the fragment_eye_drop layout. Inflation and binding follow
 * the same path as the other binding: inflate hands the root to bind, which checks all ten
 * required views by ID before calling the private constructor. The first missing view ends bind
 * with a NullPointerException naming its resource.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FragmentEyeDropBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView addImageView;
    @NonNull
    public final AppCompatTextView bottomSheetTitle;
    @NonNull
    public final AppCompatImageView closeImageView;
    /**
     * Typed as plain View, so any widget class under this ID satisfies the lookup; the public
     * fields all stay non-null because construction follows a successful lookup for each one.
     */
    @NonNull
    public final View colorContainer;
    @NonNull
    public final Space containerHeight;
    @NonNull
    public final Space navigationBar;
    @NonNull
    public final Space navigationBar2;
    @NonNull
    public final GradientView navigationBarOverlay;
    @NonNull
    public final MaterialCardView textSliderView;
    @NonNull
    public final PrimaryButton useColorButton;

    /**
     * Private, so bind is the only way to get an instance; it stores each argument in the field of
     * the same name.
     */
    private FragmentEyeDropBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView addImageView,
            @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
            @NonNull View colorContainer, @NonNull Space containerHeight, @NonNull Space navigationBar,
            @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
            @NonNull MaterialCardView textSliderView, @NonNull PrimaryButton useColorButton) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.colorContainer = colorContainer;
        this.containerHeight = containerHeight;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.textSliderView = textSliderView;
        this.useColorButton = useColorButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and no layout params are built for the root from a
     * parent.
     */
    public static FragmentEyeDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEyeDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false so inflate returns the layout's own root; when attachToParent is
        // true, the add below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_eye_drop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id assignment precedes its lookup, so after a break id holds the failed ID; e.g. if
     * only useColorButton is missing, all nine earlier lookups succeed and id ends as
     * R.id.useColorButton.
     */
    public static FragmentEyeDropBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.addImageView;
            AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
            if (addImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitle;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            // A View-typed lookup cannot fail by class mismatch here, unlike the typed lookups
            // around it.
            id = R.id.colorContainer;
            View colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigationBar2;
            Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar2 == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.textSliderView;
            MaterialCardView textSliderView = ViewBindings.findChildViewById(rootView, id);
            if (textSliderView == null) {
                break missingId;
            }

            id = R.id.useColorButton;
            PrimaryButton useColorButton = ViewBindings.findChildViewById(rootView, id);
            if (useColorButton == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new FragmentEyeDropBinding((ConstraintLayout) rootView, addImageView, bottomSheetTitle,
                    closeImageView, colorContainer, containerHeight, navigationBar, navigationBar2,
                    navigationBarOverlay, textSliderView, useColorButton);
        }
        // The int ID becomes its package:type/entry name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
