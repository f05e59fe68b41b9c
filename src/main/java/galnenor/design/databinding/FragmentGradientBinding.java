/*
 * Binds the views of the fragment_gradient layout to typed final fields. inflate builds the tree
 * without attaching it through LayoutInflater, optionally adds it to a parent, and hands the root
 * to bind. bind searches the root's descendants for twenty-one required IDs in a fixed order and
 * passes the results, with the root cast to ConstraintLayout, to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that ID and no binding is
 * returned. Every child here is stored as a view; none is wrapped in a nested binding.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;
import galnenor.tools.widgets.gradient.GalnenorGradientBar;
import galnenor.tools.widgets.gradient.GalnenorGradientIconView;
import galnenor.tools.widgets.gradient.GalnenorGradientView;

public final class FragmentGradientBinding implements ViewBinding {
    public final CircularIconButton addColorIcon;
    public final AppCompatTextView bottomSheetTitle;
    public final AppCompatImageView closeImageView;
    public final ColorPaletteView colorPalette;
    /**
     * Found by ID below the root and distinct from it. getRoot returns the private rootView, not
     * this field.
     */
    public final ConstraintLayout constraintLayout;
    public final Space containerHeight;
    public final GalnenorGradientBar gradientBar;
    public final FrameLayout gradientContainer;
    public final GalnenorGradientView gradientView;
    public final GalnenorGradientIconView linear;
    public final CircularIconButton minusColorIcon;
    public final Space navigationBar;
    public final Space navigationBar2;
    public final GradientView navigationBarOverlay;
    public final CircularIconButton paletteColorIcon;
    public final ConstraintLayout paletteContainer;
    public final AppCompatImageView paletteImageView;
    public final GalnenorGradientIconView radial;
    public final RecyclerView recentColors;
    public final AppCompatImageView removeImageView;
    public final GalnenorGradientIconView sweep;
    /**
     * Top of the inflated tree, filled by bind's cast of its argument and exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional, and several groups share a type. linear, radial and sweep are all
     * GalnenorGradientIconView. addColorIcon, minusColorIcon and paletteColorIcon are all
     * CircularIconButton. constraintLayout and paletteContainer are both ConstraintLayout.
     * Swapping two of a kind still compiles and binds the wrong views.
     */
    private FragmentGradientBinding(ConstraintLayout rootView, CircularIconButton addColorIcon,
            AppCompatTextView bottomSheetTitle, AppCompatImageView closeImageView,
            ColorPaletteView colorPalette, ConstraintLayout constraintLayout,
            Space containerHeight, GalnenorGradientBar gradientBar,
            FrameLayout gradientContainer, GalnenorGradientView gradientView,
            GalnenorGradientIconView linear, CircularIconButton minusColorIcon,
            Space navigationBar, Space navigationBar2, GradientView navigationBarOverlay,
            CircularIconButton paletteColorIcon, ConstraintLayout paletteContainer,
            AppCompatImageView paletteImageView, GalnenorGradientIconView radial,
            RecyclerView recentColors, AppCompatImageView removeImageView,
            GalnenorGradientIconView sweep) {
        // Beyond the groups named above, closeImageView, paletteImageView and removeImageView are
        // all AppCompatImageView, and containerHeight, navigationBar and navigationBar2 are all
        // Space. Those assignments therefore also depend only on argument order.
        this.rootView = rootView;
        this.addColorIcon = addColorIcon;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.colorPalette = colorPalette;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.gradientBar = gradientBar;
        this.gradientContainer = gradientContainer;
        this.gradientView = gradientView;
        this.linear = linear;
        this.minusColorIcon = minusColorIcon;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.paletteColorIcon = paletteColorIcon;
        this.paletteContainer = paletteContainer;
        this.paletteImageView = paletteImageView;
        this.radial = radial;
        this.recentColors = recentColors;
        this.removeImageView = removeImageView;
        this.sweep = sweep;
    }

    /**
     * Returns exactly the view passed to bind. When built through inflate with attachToParent
     * false, this root has no parent until the caller adds it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent and no attaching. The root's XML layout attributes are not applied
     * as LayoutParams, since there is no parent to build them from.
     */
    public static FragmentGradientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGradientBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
        // the parent. bind needs that root, and attaching is done separately below.
        View view = inflater.inflate(R.layout.fragment_gradient, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentGradientBinding bind(View rootView) {
        // Keeps the ID of the current lookup. After a break, it names the view that was not found.
        int id;
        // Any missing view breaks out to the report below.
        missingId: {
            // Lookups stop at the first miss. Example: with addColorIcon present and
            // bottomSheetTitle absent, the break leaves id at R.id.bottomSheetTitle, and the
            // nineteen lookups after it never run.
            id = R.id.addColorIcon;
            CircularIconButton addColorIcon = ViewBindings.findChildViewById(rootView, id);
            if (addColorIcon == null) {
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
            id = R.id.gradientBar;
            GalnenorGradientBar gradientBar = ViewBindings.findChildViewById(rootView, id);
            if (gradientBar == null) {
                break missingId;
            }
            id = R.id.gradientContainer;
            FrameLayout gradientContainer = ViewBindings.findChildViewById(rootView, id);
            if (gradientContainer == null) {
                break missingId;
            }
            id = R.id.gradientView;
            GalnenorGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }
            // linear, radial and sweep share the GalnenorGradientIconView type, so only the ID
            // used in each lookup keeps them apart. Pairing a local with another one's ID would
            // compile and bind silently.
            id = R.id.linear;
            GalnenorGradientIconView linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }
            id = R.id.minusColorIcon;
            CircularIconButton minusColorIcon = ViewBindings.findChildViewById(rootView, id);
            if (minusColorIcon == null) {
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
            id = R.id.paletteColorIcon;
            CircularIconButton paletteColorIcon = ViewBindings.findChildViewById(rootView, id);
            if (paletteColorIcon == null) {
                break missingId;
            }
            id = R.id.paletteContainer;
            ConstraintLayout paletteContainer = ViewBindings.findChildViewById(rootView, id);
            if (paletteContainer == null) {
                break missingId;
            }
            id = R.id.paletteImageView;
            AppCompatImageView paletteImageView = ViewBindings.findChildViewById(rootView, id);
            if (paletteImageView == null) {
                break missingId;
            }
            id = R.id.radial;
            GalnenorGradientIconView radial = ViewBindings.findChildViewById(rootView, id);
            if (radial == null) {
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
            id = R.id.sweep;
            GalnenorGradientIconView sweep = ViewBindings.findChildViewById(rootView, id);
            if (sweep == null) {
                break missingId;
            }
            // Reached only after all twenty-one lookups succeed. The root cast is the final check
            // and throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentGradientBinding((ConstraintLayout) rootView, addColorIcon,
                    bottomSheetTitle, closeImageView, colorPalette, constraintLayout,
                    containerHeight, gradientBar, gradientContainer, gradientView, linear,
                    minusColorIcon, navigationBar, navigationBar2, navigationBarOverlay,
                    paletteColorIcon, paletteContainer, paletteImageView, radial, recentColors,
                    removeImageView, sweep);
        }
        // id still holds the failed lookup's ID here, because the block is left only through a
        // break taken right after that ID was assigned.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, so a returned binding never holds a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
