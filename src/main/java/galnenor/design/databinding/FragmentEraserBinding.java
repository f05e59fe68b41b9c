/*
 * Gives typed access to the views of the fragment_eraser layout so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * of the twenty-seven required child views by ID and only then calls the private constructor, so
 * every field of a returned binding is filled. A missing view ends bind with a
 * NullPointerException naming its resource, and a root that is not a ConstraintLayout fails the
 * cast before any binding exists.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.design.ui.widget.colorpicker.LineColorPicker;

public final class FragmentEraserBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached only through getRoot; bind casts it to
     * ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field below is final, assigned once in the constructor and never null, because
     * bind reaches the constructor only after every lookup has returned a view.
     */
    @NonNull
    public final GalnenorSliderView blurSliderView;
    @NonNull
    public final AppCompatImageView closeImageView;
    @NonNull
    public final LinearLayout colorLinearLayout;
    @NonNull
    public final Space containerHeight;
    @NonNull
    public final AppCompatImageView downImageView;
    @NonNull
    public final MaterialCardView eraseButton;
    @NonNull
    public final LineColorPicker eraserColoroPicker;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final GalnenorSliderView heightSliderView;
    @NonNull
    public final AppCompatImageView leftImageView;
    @NonNull
    public final LinearLayout moveLinearLayout;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final Space navigationBar;
    @NonNull
    public final Space navigationBar2;
    @NonNull
    public final Space navigationBar3;
    @NonNull
    public final Space navigationBar4;
    @NonNull
    public final GradientView navigationBarOverlay;
    @NonNull
    public final CircularIconButton outerEraserToggle;
    @NonNull
    public final AppCompatImageView resetImageView;
    @NonNull
    public final NestedScrollView resizeLayout;
    @NonNull
    public final AppCompatImageView rightImageView;
    @NonNull
    public final GalnenorSliderView rotateSliderView;
    @NonNull
    public final GalnenorSliderView roundnessSliderView;
    @NonNull
    public final NestedScrollView settingsLayout;
    @NonNull
    public final AppCompatImageView topImageView;
    @NonNull
    public final AppCompatImageView undoImageView;
    @NonNull
    public final GalnenorSliderView widthSliderView;

    /**
     * Private, so bind is the only way to get an instance; each argument is stored unchanged in
     * the field of the same name, and the parameter order matches the order of bind's lookups.
     */
    private FragmentEraserBinding(@NonNull ConstraintLayout rootView, @NonNull GalnenorSliderView blurSliderView,
            @NonNull AppCompatImageView closeImageView, @NonNull LinearLayout colorLinearLayout,
            @NonNull Space containerHeight, @NonNull AppCompatImageView downImageView,
            @NonNull MaterialCardView eraseButton, @NonNull LineColorPicker eraserColoroPicker,
            @NonNull FrameLayout frameLayout3, @NonNull GalnenorSliderView heightSliderView,
            @NonNull AppCompatImageView leftImageView, @NonNull LinearLayout moveLinearLayout,
            @NonNull BottomNavigationView navView, @NonNull Space navigationBar, @NonNull Space navigationBar2,
            @NonNull Space navigationBar3, @NonNull Space navigationBar4, @NonNull GradientView navigationBarOverlay,
            @NonNull CircularIconButton outerEraserToggle, @NonNull AppCompatImageView resetImageView,
            @NonNull NestedScrollView resizeLayout, @NonNull AppCompatImageView rightImageView,
            @NonNull GalnenorSliderView rotateSliderView, @NonNull GalnenorSliderView roundnessSliderView,
            @NonNull NestedScrollView settingsLayout, @NonNull AppCompatImageView topImageView,
            @NonNull AppCompatImageView undoImageView, @NonNull GalnenorSliderView widthSliderView) {
        this.rootView = rootView;
        this.blurSliderView = blurSliderView;
        this.closeImageView = closeImageView;
        this.colorLinearLayout = colorLinearLayout;
        this.containerHeight = containerHeight;
        this.downImageView = downImageView;
        this.eraseButton = eraseButton;
        this.eraserColoroPicker = eraserColoroPicker;
        this.frameLayout3 = frameLayout3;
        this.heightSliderView = heightSliderView;
        this.leftImageView = leftImageView;
        this.moveLinearLayout = moveLinearLayout;
        this.navView = navView;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBar3 = navigationBar3;
        this.navigationBar4 = navigationBar4;
        this.navigationBarOverlay = navigationBarOverlay;
        this.outerEraserToggle = outerEraserToggle;
        this.resetImageView = resetImageView;
        this.resizeLayout = resizeLayout;
        this.rightImageView = rightImageView;
        this.rotateSliderView = rotateSliderView;
        this.roundnessSliderView = roundnessSliderView;
        this.settingsLayout = settingsLayout;
        this.topImageView = topImageView;
        this.undoImageView = undoImageView;
        this.widthSliderView = widthSliderView;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so the binding and the view tree share
     * one root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so nothing is attached, and the inflater has no parent from which to build
     * layout params for the root element.
     */
    public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true; parent still lets the
        // inflater build layout params for the root, and the attach is done by hand below so that
        // root stays the inflated view rather than the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.fragment_eraser, parent, false);
        // A true attachToParent requires a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a lookup in bind fails, the view has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    public static FragmentEraserBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // The labeled block lets every failed check jump to the shared error code after it;
        // control leaves the block only by break, since its last statement returns.
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed; e.g. if blurSliderView is found but closeImageView is not, id equals
            // R.id.closeImageView when control leaves the block.
            id = R.id.blurSliderView;
            // The lookup returns null when no view under rootView has this ID; the result is
            // assigned to the declared widget type, so a view of another class under this ID fails
            // here with a ClassCastException rather than a null.
            GalnenorSliderView blurSliderView = ViewBindings.findChildViewById(rootView, id);
            if (blurSliderView == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.colorLinearLayout;
            LinearLayout colorLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorLinearLayout == null) {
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

            id = R.id.eraseButton;
            MaterialCardView eraseButton = ViewBindings.findChildViewById(rootView, id);
            if (eraseButton == null) {
                break missingId;
            }

            id = R.id.eraserColoroPicker;
            LineColorPicker eraserColoroPicker = ViewBindings.findChildViewById(rootView, id);
            if (eraserColoroPicker == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.heightSliderView;
            GalnenorSliderView heightSliderView = ViewBindings.findChildViewById(rootView, id);
            if (heightSliderView == null) {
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

            // The resource ID is nav_view while the field is navView, so the field name cannot be
            // used to find the ID in the layout.
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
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

            id = R.id.navigationBar4;
            Space navigationBar4 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar4 == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.outerEraserToggle;
            CircularIconButton outerEraserToggle = ViewBindings.findChildViewById(rootView, id);
            if (outerEraserToggle == null) {
                break missingId;
            }

            id = R.id.resetImageView;
            AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
            if (resetImageView == null) {
                break missingId;
            }

            id = R.id.resizeLayout;
            NestedScrollView resizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (resizeLayout == null) {
                break missingId;
            }

            id = R.id.rightImageView;
            AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightImageView == null) {
                break missingId;
            }

            id = R.id.rotateSliderView;
            GalnenorSliderView rotateSliderView = ViewBindings.findChildViewById(rootView, id);
            if (rotateSliderView == null) {
                break missingId;
            }

            id = R.id.roundnessSliderView;
            GalnenorSliderView roundnessSliderView = ViewBindings.findChildViewById(rootView, id);
            if (roundnessSliderView == null) {
                break missingId;
            }

            id = R.id.settingsLayout;
            NestedScrollView settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.topImageView;
            AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            id = R.id.undoImageView;
            AppCompatImageView undoImageView = ViewBindings.findChildViewById(rootView, id);
            if (undoImageView == null) {
                break missingId;
            }

            id = R.id.widthSliderView;
            GalnenorSliderView widthSliderView = ViewBindings.findChildViewById(rootView, id);
            if (widthSliderView == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups have succeeded; if the root passed to
            // bind is not a ConstraintLayout, this cast throws a ClassCastException instead of the
            // missing-view error.
            return new FragmentEraserBinding((ConstraintLayout) rootView, blurSliderView, closeImageView,
                    colorLinearLayout, containerHeight, downImageView, eraseButton, eraserColoroPicker, frameLayout3,
                    heightSliderView, leftImageView, moveLinearLayout, navView, navigationBar, navigationBar2,
                    navigationBar3, navigationBar4, navigationBarOverlay, outerEraserToggle, resetImageView,
                    resizeLayout, rightImageView, rotateSliderView, roundnessSliderView, settingsLayout, topImageView,
                    undoImageView, widthSliderView);
        }
        // getResourceName turns the int ID back into its package:type/entry name, for example
        // package:id/closeImageView, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; the lookups after it never run,
        // so several missing views surface one per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
