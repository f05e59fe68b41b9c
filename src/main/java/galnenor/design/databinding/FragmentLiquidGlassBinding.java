/*
 * Binds the views of the fragment_liquid_glass layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and pass its root to bind;
 * callers that already hold a root can call bind directly. bind resolves fourteen child ids and
 * hands them to the private constructor, which stores each in a final field. The layout holds
 * three GalnenorSliderViews, a notice card with a button, and a second ConstraintLayout and a
 * RelativeLayout nested under the root. getRoot returns the root ConstraintLayout.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

/**
 * Only bind can build an instance, because the constructor is private, so no public field of a
 * built binding is ever null.
 */
public final class FragmentLiquidGlassBinding implements ViewBinding {
    /**
     * Root of the whole layout, returned by getRoot. It is a different object from the
     * constraintLayout field, which bind finds beneath this root.
     */
    private final ConstraintLayout rootView;

    public final GalnenorSliderView blurSlider;

    public final AppCompatTextView bottomSheetTitle;

    public final AppCompatImageView closeImageView;

    /**
     * A ConstraintLayout found by id under the root, not the root itself. Code that needs the root
     * should use getRoot, not this field.
     */
    public final ConstraintLayout constraintLayout;

    public final Space containerHeight;

    public final GalnenorSliderView distortionSlider;

    public final Space navigationBar;

    public final Space navigationBar2;

    public final GradientView navigationBarOverlay;

    public final PrimaryButton noticeButton;

    public final MaterialCardView noticeCard;

    public final RelativeLayout relativeLayout;

    public final AppCompatImageView resetImageView;

    public final GalnenorSliderView stretchSlider;

    /**
     * Assigns each view to the field of the same name and does nothing else. bind is its only
     * caller.
     */
    private FragmentLiquidGlassBinding(ConstraintLayout rootView,
                                       GalnenorSliderView blurSlider,
                                       AppCompatTextView bottomSheetTitle,
                                       AppCompatImageView closeImageView,
                                       ConstraintLayout constraintLayout,
                                       Space containerHeight,
                                       GalnenorSliderView distortionSlider,
                                       Space navigationBar,
                                       Space navigationBar2,
                                       GradientView navigationBarOverlay,
                                       PrimaryButton noticeButton,
                                       MaterialCardView noticeCard,
                                       RelativeLayout relativeLayout,
                                       AppCompatImageView resetImageView,
                                       GalnenorSliderView stretchSlider) {
        this.rootView = rootView;
        this.blurSlider = blurSlider;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.distortionSlider = distortionSlider;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.noticeButton = noticeButton;
        this.noticeCard = noticeCard;
        this.relativeLayout = relativeLayout;
        this.resetImageView = resetImageView;
        this.stretchSlider = stretchSlider;
    }

    /**
     * Returns the view passed to bind, narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks fourteen required ids under view in a fixed order, and the first id not found stops
     * the lookup. Its resource name goes into the NullPointerException thrown. Adding a view to
     * the layout without a matching lookup
     * here leaves it unbound. Removing an id that is still looked up makes every bind throw.
     * view must itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    public static FragmentLiquidGlassBinding bind(View view) {

        // viewId is reassigned before every lookup, so each throw names the id that just failed.
        // The checks run in alphabetical order of the ids, and that order decides which id is
        // reported when several are missing. For example, if both noticeButton and noticeCard were
        // absent, the message would name noticeButton.
        int viewId = R.id.blurSlider;
        GalnenorSliderView blurSlider = ViewBindings.findChildViewById(view, viewId);
        if (blurSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.bottomSheetTitle;
        AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(view, viewId);
        if (bottomSheetTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.closeImageView;
        AppCompatImageView closeImageView = ViewBindings.findChildViewById(view, viewId);
        if (closeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // Looks this id up beneath the root, as with every other id, so the root's own id is not
        // what satisfies it.
        viewId = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, viewId);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.containerHeight;
        Space containerHeight = ViewBindings.findChildViewById(view, viewId);
        if (containerHeight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.distortionSlider;
        GalnenorSliderView distortionSlider = ViewBindings.findChildViewById(view, viewId);
        if (distortionSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.navigationBar;
        Space navigationBar = ViewBindings.findChildViewById(view, viewId);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.navigationBar2;
        Space navigationBar2 = ViewBindings.findChildViewById(view, viewId);
        if (navigationBar2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.navigationBarOverlay;
        GradientView navigationBarOverlay = ViewBindings.findChildViewById(view, viewId);
        if (navigationBarOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // The notice button and its card are checked as two separate ids. The button must carry
        // its own id even if it sits inside the card.
        viewId = R.id.noticeButton;
        PrimaryButton noticeButton = ViewBindings.findChildViewById(view, viewId);
        if (noticeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.noticeCard;
        MaterialCardView noticeCard = ViewBindings.findChildViewById(view, viewId);
        if (noticeCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.relativeLayout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, viewId);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = R.id.resetImageView;
        AppCompatImageView resetImageView = ViewBindings.findChildViewById(view, viewId);
        if (resetImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // Last lookup. Only after it succeeds does the code reach the cast of view.
        viewId = R.id.stretchSlider;
        GalnenorSliderView stretchSlider = ViewBindings.findChildViewById(view, viewId);
        if (stretchSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // Reached only when all fourteen lookups succeeded. The argument order must match the
        // constructor, since several parameters share a type and a swap would still compile. The
        // three sliders share GalnenorSliderView, the two navigation spaces share Space, and the
        // two ConstraintLayouts share a type too.
        return new FragmentLiquidGlassBinding((ConstraintLayout) view, blurSlider, bottomSheetTitle,
                closeImageView, constraintLayout, containerHeight, distortionSlider, navigationBar, navigationBar2,
                navigationBarOverlay, noticeButton, noticeCard, relativeLayout, resetImageView, stretchSlider);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout parameters for the root. The root is added to the parent by hand only when
     * attachToParent is true, and bind then runs on the root in both cases. Passing attachToParent
     * true with a null parent throws NullPointerException at addView.
     */
    public static FragmentLiquidGlassBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liquid_glass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLiquidGlassBinding.bind(root);
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached and has no layout
     * parameters from a container.
     */
    public static FragmentLiquidGlassBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }
}
