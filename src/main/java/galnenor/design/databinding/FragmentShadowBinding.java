/*
 * Binds the views of the fragment_shadow layout into one object whose fields point straight at
 * them. The inflate methods build the view tree and hand its root to bind. bind looks up each
 * required child by id, stops at the first one it cannot find and throws, and otherwise passes
 * every view to the private constructor. The binding keeps only these final references, so callers
 * reach the views through the fields and the whole tree through getRoot.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once and
 * is non-null whenever a binding exists.
 */
public final class FragmentShadowBinding implements ViewBinding {
    /**
     * The layout root, cast in bind; it is a separate view from the child field constraintLayout,
     * which bind finds below the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final ColorPaletteView colorPalette;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final AppCompatImageView downImageView;

    @NonNull
    public final AppCompatImageView leftImageView;

    @NonNull
    public final LinearLayout moveLinearLayout;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final AppCompatImageView paletteImageView;

    @NonNull
    public final RecyclerView recentColors;

    @NonNull
    public final AppCompatImageView removeImageView;

    @NonNull
    public final AppCompatImageView rightImageView;

    @NonNull
    public final GalnenorSliderView shadowSliderView;

    @NonNull
    public final AppCompatImageView topImageView;

    private FragmentShadowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
            @NonNull ColorPaletteView colorPalette, @NonNull ConstraintLayout constraintLayout,
            @NonNull Space containerHeight, @NonNull AppCompatImageView downImageView,
            @NonNull AppCompatImageView leftImageView, @NonNull LinearLayout moveLinearLayout,
            @NonNull Space navigationBar, @NonNull Space navigationBar2,
            @NonNull GradientView navigationBarOverlay, @NonNull AppCompatImageView paletteImageView,
            @NonNull RecyclerView recentColors, @NonNull AppCompatImageView removeImageView,
            @NonNull AppCompatImageView rightImageView,
            @NonNull GalnenorSliderView shadowSliderView,
            @NonNull AppCompatImageView topImageView) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.colorPalette = colorPalette;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.downImageView = downImageView;
        this.leftImageView = leftImageView;
        this.moveLinearLayout = moveLinearLayout;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.paletteImageView = paletteImageView;
        this.recentColors = recentColors;
        this.removeImageView = removeImageView;
        this.rightImageView = rightImageView;
        this.shadowSliderView = shadowSliderView;
        this.topImageView = topImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout parameters apply to the root. Passing false makes inflate
        // return the layout's own root rather than parent, and bind needs that root as its
        // rootView.
        View root = inflater.inflate(R.layout.fragment_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root gets no layout parameters from a container until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works on any view whose tree holds all seventeen ids; the root itself must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentShadowBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the error code below.
        // Because ids are checked in the order shown, only the first missing one is reported: with
        // both colorPalette and topImageView absent, the message names colorPalette.
        missingId: {
            id = R.id.bottomSheetTitle;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none has the id.
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.colorPalette;
            ColorPaletteView colorPalette = ViewBindings.findChildViewById(rootView, id);
            if (colorPalette == null) {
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

            id = R.id.downImageView;
            AppCompatImageView downImageView = ViewBindings.findChildViewById(rootView, id);
            if (downImageView == null) {
                break missingId;
            }

            id = R.id.leftImageView;
            AppCompatImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
            if (leftImageView == null) {
                break missingId;
            }

            id = R.id.moveLinearLayout;
            LinearLayout moveLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (moveLinearLayout == null) {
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
            // The result is cast to GradientView at this assignment, so a view with this id but
            // another type throws ClassCastException here instead of reaching the missing-view
            // path.
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.paletteImageView;
            AppCompatImageView paletteImageView = ViewBindings.findChildViewById(rootView, id);
            if (paletteImageView == null) {
                break missingId;
            }

            id = R.id.recentColors;
            RecyclerView recentColors = ViewBindings.findChildViewById(rootView, id);
            if (recentColors == null) {
                break missingId;
            }

            id = R.id.removeImageView;
            AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeImageView == null) {
                break missingId;
            }

            id = R.id.rightImageView;
            AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightImageView == null) {
                break missingId;
            }

            id = R.id.shadowSliderView;
            GalnenorSliderView shadowSliderView = ViewBindings.findChildViewById(rootView, id);
            if (shadowSliderView == null) {
                break missingId;
            }

            id = R.id.topImageView;
            AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            return new FragmentShadowBinding((ConstraintLayout) rootView, bottomSheetTitle,
                    closeImageView, colorPalette, constraintLayout, containerHeight, downImageView,
                    leftImageView, moveLinearLayout, navigationBar, navigationBar2,
                    navigationBarOverlay, paletteImageView, recentColors, removeImageView,
                    rightImageView, shadowSliderView, topImageView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partly filled binding; a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
