/*
 * Gives typed, final references to eleven views inside R.layout.fragment_emboss and to its
 * ConstraintLayout root, including a GalnenorLampView and two GalnenorSliderView fields. inflate
 * creates the tree, attaches it to parent on request, and calls bind. bind resolves every ID in
 * field order and either returns a fully populated binding or throws a NullPointerException naming
 * the first ID not found. No field is nullable, so callers use them directly.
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

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.tools.widgets.lamp.GalnenorLampView;

public final class FragmentEmbossBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way out, and it returns the same view bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalnenorSliderView ambientSlider;

    @NonNull
    public final GalnenorSliderView blurSlider;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    /**
     * Custom view type from another package; bind resolves it by ID like the rest, so it must
     * exist in the layout for the binding to be created.
     */
    @NonNull
    public final GalnenorLampView galnenorLampView;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final Space navigationBar3;

    @NonNull
    public final GradientView navigationBarOverlay;

    /**
     * resetImageView and closeImageView share the AppCompatImageView type but have separate IDs.
     * Swapping their IDs in the layout would still bind without error, with the fields pointing at
     * each other's views.
     */
    @NonNull
    public final AppCompatImageView resetImageView;

    /**
     * Private, so a binding exists only after bind has found all eleven views; the constructor
     * just stores them.
     */
    private FragmentEmbossBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalnenorSliderView ambientSlider, @NonNull GalnenorSliderView blurSlider,
            @NonNull AppCompatTextView bottomSheetTitle,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull GalnenorLampView galnenorLampView, @NonNull Space navigationBar,
            @NonNull Space navigationBar2, @NonNull Space navigationBar3,
            @NonNull GradientView navigationBarOverlay,
            @NonNull AppCompatImageView resetImageView) {
        this.rootView = rootView;
        this.ambientSlider = ambientSlider;
        this.blurSlider = blurSlider;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.galnenorLampView = galnenorLampView;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBar3 = navigationBar3;
        this.navigationBarOverlay = navigationBarOverlay;
        this.resetImageView = resetImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmbossBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the root is neither attached nor given LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmbossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build LayoutParams for that
        // parent type and keeps the attach decision in this method.
        View root = inflater.inflate(R.layout.fragment_emboss, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentEmbossBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; when one is missing, id holds its ID.
        int id;
        // Labelled block that every failed lookup breaks out of. If only resetImageView is
        // missing, all ten earlier lookups succeed first and id is R.id.resetImageView at the
        // break.
        missingId: {
            id = R.id.ambientSlider;
            GalnenorSliderView ambientSlider = ViewBindings.findChildViewById(rootView, id);
            if (ambientSlider == null) {
                break missingId;
            }

            id = R.id.blurSlider;
            GalnenorSliderView blurSlider = ViewBindings.findChildViewById(rootView, id);
            if (blurSlider == null) {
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

            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }

            // The lookup searches below rootView, not rootView itself. A view with this ID that is
            // not a GalnenorLampView fails with ClassCastException here instead of being reported
            // missing.
            id = R.id.galnenorLampView;
            GalnenorLampView galnenorLampView = ViewBindings.findChildViewById(rootView, id);
            if (galnenorLampView == null) {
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

            id = R.id.navigationBar3;
            Space navigationBar3 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar3 == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.resetImageView;
            AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
            if (resetImageView == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a different root type gets through every
            // child lookup and then fails here with ClassCastException.
            return new FragmentEmbossBinding((ConstraintLayout) rootView, ambientSlider, blurSlider,
                    bottomSheetTitle, closeImageView, containerHeight, galnenorLampView,
                    navigationBar, navigationBar2, navigationBar3, navigationBarOverlay,
                    resetImageView);
        }
        // Reached only by a break, with id left at the failed lookup; getResourceName expands it
        // so the message shows the layout ID name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
