/*
 * Holds typed references to the 16 views of the fragment_color_palette layout, whose root must be
 * a ConstraintLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * given parent and then calls bind. bind finds each view by id beneath the root and stops at the
 * first one that is missing, throwing a NullPointerException that names it. Otherwise it passes
 * all of them to the private constructor, and getRoot returns the root given to bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;
import galnenor.tools.palette.ui.preview.ColorChangePreview;

/**
 * All public fields are final and non-null once bind succeeds, so a missing view shows up as an
 * exception at bind time rather than as a null later.
 */
public final class FragmentColorPaletteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText colorAlphaInput;
    @NonNull
    public final ColorChangePreview colorChangePreview;
    @NonNull
    public final TextInputEditText colorHexInput;
    @NonNull
    public final ColorPaletteView colorPalette;
    @NonNull
    public final MaterialCardView colorPreviewCard;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Space containerHeight;
    @NonNull
    public final TextInputLayout hexInputLayout;
    @NonNull
    public final Space imePaddingView;
    @NonNull
    public final RecyclerView latestColors;
    @NonNull
    public final Space navigationBar;
    @NonNull
    public final Space navigationBar2;
    @NonNull
    public final GradientView navigationBarOverlay;
    @NonNull
    public final AppCompatImageView paletteImageView;
    @NonNull
    public final AppCompatImageView removeImageView;
    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Private, so bind is the only path to an instance. Arguments are positional: same-type pairs
     * such as the two TextInputEditText, the two TextInputLayout and the four Space parameters
     * would still compile if swapped, but would bind the wrong views.
     */
    private FragmentColorPaletteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText colorAlphaInput,
            @NonNull ColorChangePreview colorChangePreview,
            @NonNull TextInputEditText colorHexInput,
            @NonNull ColorPaletteView colorPalette,
            @NonNull MaterialCardView colorPreviewCard,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Space containerHeight,
            @NonNull TextInputLayout hexInputLayout,
            @NonNull Space imePaddingView,
            @NonNull RecyclerView latestColors,
            @NonNull Space navigationBar,
            @NonNull Space navigationBar2,
            @NonNull GradientView navigationBarOverlay,
            @NonNull AppCompatImageView paletteImageView,
            @NonNull AppCompatImageView removeImageView,
            @NonNull TextInputLayout textInputLayout) {
        // Assignments only; nothing here checks for null, and all the checks live in bind.
        this.rootView = rootView;
        this.colorAlphaInput = colorAlphaInput;
        this.colorChangePreview = colorChangePreview;
        this.colorHexInput = colorHexInput;
        this.colorPalette = colorPalette;
        this.colorPreviewCard = colorPreviewCard;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.hexInputLayout = hexInputLayout;
        this.imePaddingView = imePaddingView;
        this.latestColors = latestColors;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.paletteImageView = paletteImageView;
        this.removeImageView = removeImageView;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Unlike the inflate methods, this works on any already inflated tree that contains these ids
     * under a ConstraintLayout root. A view with the right id but another class fails with
     * ClassCastException at its assignment.
     */
    @NonNull
    public static FragmentColorPaletteBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw can report whichever id was being looked up
        // when the break happened.
        int id;
        // A break from any check skips the return. For example, if hexInputLayout is absent, id
        // stays R.id.hexInputLayout, the eight lookups after it never run, and the message names
        // that id.
        missingId:
        {
            id = R.id.colorAlphaInput;
            TextInputEditText colorAlphaInput = ViewBindings.findChildViewById(rootView, id);
            if (colorAlphaInput == null) {
                break missingId;
            }

            id = R.id.colorChangePreview;
            ColorChangePreview colorChangePreview = ViewBindings.findChildViewById(rootView, id);
            if (colorChangePreview == null) {
                break missingId;
            }

            id = R.id.colorHexInput;
            TextInputEditText colorHexInput = ViewBindings.findChildViewById(rootView, id);
            if (colorHexInput == null) {
                break missingId;
            }

            id = R.id.colorPalette;
            ColorPaletteView colorPalette = ViewBindings.findChildViewById(rootView, id);
            if (colorPalette == null) {
                break missingId;
            }

            id = R.id.colorPreviewCard;
            MaterialCardView colorPreviewCard = ViewBindings.findChildViewById(rootView, id);
            if (colorPreviewCard == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }

            id = R.id.hexInputLayout;
            TextInputLayout hexInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (hexInputLayout == null) {
                break missingId;
            }

            id = R.id.imePaddingView;
            Space imePaddingView = ViewBindings.findChildViewById(rootView, id);
            if (imePaddingView == null) {
                break missingId;
            }

            id = R.id.latestColors;
            RecyclerView latestColors = ViewBindings.findChildViewById(rootView, id);
            if (latestColors == null) {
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

            id = R.id.paletteImageView;
            AppCompatImageView paletteImageView = ViewBindings.findChildViewById(rootView, id);
            if (paletteImageView == null) {
                break missingId;
            }

            id = R.id.removeImageView;
            AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeImageView == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // Reached only after all 16 lookups succeed. The root cast comes last, so a root that
            // is not a ConstraintLayout fails with ClassCastException rather than the
            // NullPointerException below.
            return new FragmentColorPaletteBinding((ConstraintLayout) rootView, colorAlphaInput,
                    colorChangePreview, colorHexInput, colorPalette, colorPreviewCard,
                    constraintLayout, containerHeight, hexInputLayout, imePaddingView, latestColors,
                    navigationBar, navigationBar2, navigationBarOverlay, paletteImageView,
                    removeImageView, textInputLayout);
        }
        // The id is resolved to its package:id/name form for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentColorPaletteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root; parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_color_palette, parent, false);
        // Passing true with a null parent leads to addView on null, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional addView gives the same result either way, since the lookups
        // start from root.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind cast and stored.
        return rootView;
    }

    @NonNull
    public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element from the XML are not applied
        // at inflation.
        return inflate(inflater, null, false);
    }
}
