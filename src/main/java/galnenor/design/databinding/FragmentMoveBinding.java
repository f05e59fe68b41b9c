/*
 * Gives typed access to the twenty-three child views of the fragment_move layout, among them a
 * StepperTouchView, a set of direction images and several rows of stick images. Inflation and
 * binding form one chain: either inflate method builds the tree and hands its root to bind. bind
 * finds every required child by id and builds the object only when none is absent. When one is
 * absent, the private constructor is never reached, and a NullPointerException carries the
 * resource name of the first id not found. Because of this, a binding that exists has every field
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;
import galnenor.design.ui.widget.StepperTouchView;

/**
 * As a ViewBinding, it lets code that works with the interface reach the root without knowing this
 * class.
 */
public final class FragmentMoveBinding implements ViewBinding {
    /**
     * Each field below is final, public and assigned exactly once from bind's lookups, so none is
     * null and none can be reassigned. If a field's type differs from the view class placed in the
     * layout, binding fails with a ClassCastException at the corresponding assignment in bind.
     */
    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    /**
     * The four direction images (down, left, right and top) are all AppCompatImageView, so only
     * their ids keep them apart.
     */
    @NonNull
    public final AppCompatImageView downImageView;

    @NonNull
    public final AppCompatImageView leftImageView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final AppCompatImageView moveImage;

    @NonNull
    public final LinearLayout moveLinearLayout;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final AppCompatImageView rightImageView;

    /**
     * The layout's StepperTouchView must carry the stepperTouchView id, since bind treats it as
     * required like every other child.
     */
    @NonNull
    public final StepperTouchView stepperTouchView;

    @NonNull
    public final AppCompatImageView stickBottomImageView;

    @NonNull
    public final LinearLayout stickBottomLinearLayout;

    @NonNull
    public final AppCompatImageView stickCenterImageView;

    @NonNull
    public final AppCompatImageView stickCenterVerticalImageView;

    @NonNull
    public final AppCompatImageView stickImage;

    @NonNull
    public final AppCompatImageView stickLeftImageView;

    @NonNull
    public final AppCompatImageView stickRightImageView;

    @NonNull
    public final AppCompatImageView stickTopImageView;

    @NonNull
    public final LinearLayout stickTopLinearLayout;

    @NonNull
    public final AppCompatImageView topImageView;

    /**
     * Private, so instances come only from bind after all lookups have succeeded. The twenty-four
     * parameters are the root first, then the children in alphabetical order of field name.
     */
    private FragmentMoveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bottomSheetTitle,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull AppCompatImageView downImageView, @NonNull AppCompatImageView leftImageView,
            @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView moveImage,
            @NonNull LinearLayout moveLinearLayout, @NonNull Space navigationBar, @NonNull Space navigationBar2,
            @NonNull GradientView navigationBarOverlay, @NonNull AppCompatImageView rightImageView,
            @NonNull StepperTouchView stepperTouchView, @NonNull AppCompatImageView stickBottomImageView,
            @NonNull LinearLayout stickBottomLinearLayout, @NonNull AppCompatImageView stickCenterImageView,
            @NonNull AppCompatImageView stickCenterVerticalImageView, @NonNull AppCompatImageView stickImage,
            @NonNull AppCompatImageView stickLeftImageView, @NonNull AppCompatImageView stickRightImageView,
            @NonNull AppCompatImageView stickTopImageView, @NonNull LinearLayout stickTopLinearLayout,
            @NonNull AppCompatImageView topImageView) {
        // rootView is assigned first like the other fields; its declaration sits further down the
        // class, which makes no difference to the assignment.
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.downImageView = downImageView;
        this.leftImageView = leftImageView;
        this.linearLayout2 = linearLayout2;
        this.moveImage = moveImage;
        this.moveLinearLayout = moveLinearLayout;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.rightImageView = rightImageView;
        this.stepperTouchView = stepperTouchView;
        this.stickBottomImageView = stickBottomImageView;
        this.stickBottomLinearLayout = stickBottomLinearLayout;
        this.stickCenterImageView = stickCenterImageView;
        this.stickCenterVerticalImageView = stickCenterVerticalImageView;
        this.stickImage = stickImage;
        this.stickLeftImageView = stickLeftImageView;
        this.stickRightImageView = stickRightImageView;
        this.stickTopImageView = stickTopImageView;
        this.stickTopLinearLayout = stickTopLinearLayout;
        this.topImageView = topImageView;
    }

    /**
     * Hands back the exact object that bind received, typed as ConstraintLayout instead of View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Final, so the root a binding reports cannot change after construction.
     */
    private final ConstraintLayout rootView;

    /**
     * Shortcut that delegates with a null parent and false. The tree comes back detached, with
     * root layout params that were not resolved against a parent.
     */
    @NonNull
    public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise addView is called on
     * null and throws a NullPointerException.
     */
    @NonNull
    public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With true it would return parent rather than
        // the layout root, and bind would then look for the children under the wrong view.
        final View root = inflater.inflate(R.layout.fragment_move, parent, false);
        // Attaching here by hand, after inflating with attachment off, keeps the layout root
        // available to bind while still honouring the request to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths run the same lookups on the layout's own root, whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Walks the required ids one by one and builds the binding only if every view is present. On
     * the first absent view it stops and throws. rootView has to be a ConstraintLayout, since the
     * return statement casts it without checking.
     */
    public static FragmentMoveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break from anywhere in this block jumps past the return to the error path below. The
        // variable id is declared outside the block so its last value survives the exit.
        missingId: {
            // Each id is stored before its lookup, so a failed lookup leaves id naming that view.
            // For example, with bottomSheetTitle, closeImageView and containerHeight found but
            // downImageView absent, the block exits holding R.id.downImageView, and none of the
            // later ids is checked.
            id = R.id.bottomSheetTitle;
            // The search covers rootView's children and everything beneath them, not rootView
            // itself. It yields null if rootView is not a ViewGroup, so then this first id is the
            // one reported.
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in the same order as the fields. When several views are absent, the
            // exception names only the earliest in this order.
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

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.moveImage;
            AppCompatImageView moveImage = ViewBindings.findChildViewById(rootView, id);
            if (moveImage == null) {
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
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.rightImageView;
            AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightImageView == null) {
                break missingId;
            }

            // StepperTouchView is the one child whose class comes from this module rather than
            // from the platform or a library.
            id = R.id.stepperTouchView;
            StepperTouchView stepperTouchView = ViewBindings.findChildViewById(rootView, id);
            if (stepperTouchView == null) {
                break missingId;
            }

            id = R.id.stickBottomImageView;
            AppCompatImageView stickBottomImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickBottomImageView == null) {
                break missingId;
            }

            id = R.id.stickBottomLinearLayout;
            LinearLayout stickBottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickBottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.stickCenterImageView;
            AppCompatImageView stickCenterImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickCenterImageView == null) {
                break missingId;
            }

            id = R.id.stickCenterVerticalImageView;
            AppCompatImageView stickCenterVerticalImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickCenterVerticalImageView == null) {
                break missingId;
            }

            id = R.id.stickImage;
            AppCompatImageView stickImage = ViewBindings.findChildViewById(rootView, id);
            if (stickImage == null) {
                break missingId;
            }

            id = R.id.stickLeftImageView;
            AppCompatImageView stickLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickLeftImageView == null) {
                break missingId;
            }

            id = R.id.stickRightImageView;
            AppCompatImageView stickRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickRightImageView == null) {
                break missingId;
            }

            id = R.id.stickTopImageView;
            AppCompatImageView stickTopImageView = ViewBindings.findChildViewById(rootView, id);
            if (stickTopImageView == null) {
                break missingId;
            }

            id = R.id.stickTopLinearLayout;
            LinearLayout stickTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickTopLinearLayout == null) {
                break missingId;
            }

            id = R.id.topImageView;
            AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeeded. Many arguments share the type
            // AppCompatImageView (thirteen of them) or LinearLayout (four), so a misordered
            // argument would compile but put the wrong view into a field; the order must match the
            // constructor.
            return new FragmentMoveBinding((ConstraintLayout) rootView, bottomSheetTitle, closeImageView,
                    containerHeight, downImageView, leftImageView, linearLayout2, moveImage, moveLinearLayout,
                    navigationBar, navigationBar2, navigationBarOverlay, rightImageView, stepperTouchView,
                    stickBottomImageView, stickBottomLinearLayout, stickCenterImageView, stickCenterVerticalImageView,
                    stickImage, stickLeftImageView, stickRightImageView, stickTopImageView, stickTopLinearLayout,
                    topImageView);
        }
        // Maps the integer id to its resource name for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, is what lets callers use the result of bind
        // with no null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
