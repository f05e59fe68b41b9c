/*
 * Binds the views of the fragment_stroke layout, including a color palette, a recent-colors list
 * and a slider, into one object. Both inflate methods create the tree and end in bind. bind
 * resolves twelve child ids one after another and either passes them all to the private
 * constructor or throws for the first id with no matching view. The resulting object only holds
 * the final view references it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;

/**
 * Instances can only come from bind, so a binding never exists with some of its views missing.
 */
public final class FragmentStrokeBinding implements ViewBinding {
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
    public final GalnenorSliderView strokeSliderView;

    /**
     * Copies each view into its field unchanged; bind has already checked every one for null.
     */
    private FragmentStrokeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
            @NonNull ColorPaletteView colorPalette, @NonNull ConstraintLayout constraintLayout,
            @NonNull Space containerHeight, @NonNull Space navigationBar,
            @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
            @NonNull AppCompatImageView paletteImageView, @NonNull RecyclerView recentColors,
            @NonNull AppCompatImageView removeImageView,
            @NonNull GalnenorSliderView strokeSliderView) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.colorPalette = colorPalette;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.paletteImageView = paletteImageView;
        this.recentColors = recentColors;
        this.removeImageView = removeImageView;
        this.strokeSliderView = strokeSliderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStrokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root instead of parent, while
        // parent still supplies that root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_stroke, parent, false);
        // Attachment happens only on request and after inflation, so bind still receives the
        // layout's own root. A null parent here makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStrokeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without layout parameters from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStrokeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so once a lookup fails it still names that view's id.
        int id;
        // A null result breaks out of this labeled block straight to the error code. The order is
        // fixed from bottomSheetTitle to strokeSliderView, so with both recentColors and
        // strokeSliderView absent, only recentColors is reported.
        missingId: {
            id = R.id.bottomSheetTitle;
            // findChildViewById looks through the views below rootView, not at rootView itself,
            // and yields null when nothing has the id.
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
            // The assignment casts the found view to ColorPaletteView, so a view of another type
            // under this id throws ClassCastException instead of reaching the missing-view path.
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

            id = R.id.strokeSliderView;
            GalnenorSliderView strokeSliderView = ViewBindings.findChildViewById(rootView, id);
            if (strokeSliderView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the cast requires the root to be
            // a ConstraintLayout, or it throws ClassCastException.
            return new FragmentStrokeBinding((ConstraintLayout) rootView, bottomSheetTitle,
                    closeImageView, colorPalette, constraintLayout, containerHeight, navigationBar,
                    navigationBar2, navigationBarOverlay, paletteImageView, recentColors,
                    removeImageView, strokeSliderView);
        }
        // Resolves the integer id into its package:type/entry resource name, so the error names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned after a failed lookup; callers get this exception with the prefix
        // and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
