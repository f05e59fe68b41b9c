/*
 * Holds typed references to the views of the fragment_calligraphy layout, whose root must be a
 * ConstraintLayout. Callers get an instance from one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind looks up 34 descendants by id, one after another. It either hands them all to the
 * private constructor or throws on the first one it cannot find. The fields are final, so an
 * instance keeps pointing at the views that were present when bind ran, and getRoot returns the
 * root that was passed to bind.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.button.CircularIconButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every public field is final and is set once, in the constructor.
 */
public final class FragmentCalligraphyBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
     * than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field below is non-null when the instance comes from bind, because bind throws
     * before construction if any lookup returns null.
     */
    @NonNull

    public final LinearLayout addLayerContainer;
    @NonNull
    public final GalnenorSliderView blurSliderView;
    @NonNull
    public final ColorPaletteView colorPalette;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Space containerHeight;
    @NonNull
    public final AppCompatImageView downImageView;
    @NonNull
    public final MaterialCardView eraseButton;
    @NonNull
    public final AppCompatImageView eraserModeImage;
    @NonNull
    public final TextView eraserModeText;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final GalnenorSliderView heightSliderView;
    @NonNull
    public final LinearLayout layersLayout;
    @NonNull
    public final RecyclerView layersRecyclerView;
    @NonNull
    public final AppCompatImageView leftImageView;
    @NonNull
    public final LinearLayout moveLinearLayout;
    @NonNull
    public final BottomNavigationView navView;
    /**
     * The four navigationBar Space fields are separate views with separate ids, each looked up on
     * its own, and bind fails if any one of them is absent.
     */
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
    public final ConstraintLayout paletteContainer;
    @NonNull
    public final AppCompatImageView paletteImageView;
    @NonNull
    public final RecyclerView recentColors;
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
     * Private so that bind is the only way to get an instance. The parameter order must match the
     * call at the end of bind. Eight parameters are AppCompatImageView, five are
     * GalnenorSliderView and five are Space, so swapping two of the same type would compile and
     * bind the wrong view.
     */
    private FragmentCalligraphyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addLayerContainer,
            @NonNull GalnenorSliderView blurSliderView,
            @NonNull ColorPaletteView colorPalette,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Space containerHeight,
            @NonNull AppCompatImageView downImageView,
            @NonNull MaterialCardView eraseButton,
            @NonNull AppCompatImageView eraserModeImage,
            @NonNull TextView eraserModeText,
            @NonNull FrameLayout frameLayout3,
            @NonNull GalnenorSliderView heightSliderView,
            @NonNull LinearLayout layersLayout,
            @NonNull RecyclerView layersRecyclerView,
            @NonNull AppCompatImageView leftImageView,
            @NonNull LinearLayout moveLinearLayout,
            @NonNull BottomNavigationView navView,
            @NonNull Space navigationBar,
            @NonNull Space navigationBar2,
            @NonNull Space navigationBar3,
            @NonNull Space navigationBar4,
            @NonNull GradientView navigationBarOverlay,
            @NonNull CircularIconButton outerEraserToggle,
            @NonNull ConstraintLayout paletteContainer,
            @NonNull AppCompatImageView paletteImageView,
            @NonNull RecyclerView recentColors,
            @NonNull AppCompatImageView resetImageView,
            @NonNull NestedScrollView resizeLayout,
            @NonNull AppCompatImageView rightImageView,
            @NonNull GalnenorSliderView rotateSliderView,
            @NonNull GalnenorSliderView roundnessSliderView,
            @NonNull NestedScrollView settingsLayout,
            @NonNull AppCompatImageView topImageView,
            @NonNull AppCompatImageView undoImageView,
            @NonNull GalnenorSliderView widthSliderView) {
        // Plain assignments with no checks. The non-null guarantee comes entirely from the lookups
        // in bind, so any other caller inside this class would have to ensure it itself.
        this.rootView = rootView;
        this.addLayerContainer = addLayerContainer;
        this.blurSliderView = blurSliderView;
        this.colorPalette = colorPalette;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.downImageView = downImageView;
        this.eraseButton = eraseButton;
        this.eraserModeImage = eraserModeImage;
        this.eraserModeText = eraserModeText;
        this.frameLayout3 = frameLayout3;
        this.heightSliderView = heightSliderView;
        this.layersLayout = layersLayout;
        this.layersRecyclerView = layersRecyclerView;
        this.leftImageView = leftImageView;
        this.moveLinearLayout = moveLinearLayout;
        this.navView = navView;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBar3 = navigationBar3;
        this.navigationBar4 = navigationBar4;
        this.navigationBarOverlay = navigationBarOverlay;
        this.outerEraserToggle = outerEraserToggle;
        this.paletteContainer = paletteContainer;
        this.paletteImageView = paletteImageView;
        this.recentColors = recentColors;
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
     * Fails fast on the first missing view and otherwise returns a fully populated binding. A view
     * found with the right id but a different class fails with ClassCastException at its
     * assignment, because findChildViewById takes its return type from the local variable.
     */
    @NonNull
    public static FragmentCalligraphyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the throw below can name it.
        int id;
        // Each null check breaks out of this block, which skips the return at its end and falls
        // through to the throw. For example, if eraseButton is absent, the six lookups before it
        // succeed, id is left at R.id.eraseButton, the remaining 27 lookups never run, and the
        // message names eraseButton.
        missingId:
        {
            // The lookups run sorted by field name, which is also the constructor's parameter
            // order, so when several views are missing only the first one in that order is
            // reported.
            id = R.id.addLayerContainer;
            // findChildViewById searches the children of rootView and their descendants, so the
            // root's own id is never matched. It returns null when rootView is not a ViewGroup,
            // which sends control to the throw on this first lookup.
            LinearLayout addLayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (addLayerContainer == null) {
                break missingId;
            }

            id = R.id.blurSliderView;
            GalnenorSliderView blurSliderView = ViewBindings.findChildViewById(rootView, id);
            if (blurSliderView == null) {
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

            id = R.id.eraseButton;
            MaterialCardView eraseButton = ViewBindings.findChildViewById(rootView, id);
            if (eraseButton == null) {
                break missingId;
            }

            id = R.id.eraserModeImage;
            AppCompatImageView eraserModeImage = ViewBindings.findChildViewById(rootView, id);
            if (eraserModeImage == null) {
                break missingId;
            }

            id = R.id.eraserModeText;
            TextView eraserModeText = ViewBindings.findChildViewById(rootView, id);
            if (eraserModeText == null) {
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

            id = R.id.layersLayout;
            LinearLayout layersLayout = ViewBindings.findChildViewById(rootView, id);
            if (layersLayout == null) {
                break missingId;
            }

            id = R.id.layersRecyclerView;
            RecyclerView layersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layersRecyclerView == null) {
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

            // The id here is nav_view, not navView, so the error message for this view shows the
            // underscore name, and searches in layout files must use that form.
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

            id = R.id.recentColors;
            RecyclerView recentColors = ViewBindings.findChildViewById(rootView, id);
            if (recentColors == null) {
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

            // Reached only when all 34 lookups returned non-null. The cast is done last, so a root
            // that is not a ConstraintLayout fails with ClassCastException only after every lookup
            // has passed. The arguments follow the constructor's parameter order exactly.
            return new FragmentCalligraphyBinding((ConstraintLayout) rootView, addLayerContainer,
                    blurSliderView, colorPalette, constraintLayout, containerHeight, downImageView,
                    eraseButton, eraserModeImage, eraserModeText, frameLayout3, heightSliderView,
                    layersLayout, layersRecyclerView, leftImageView, moveLinearLayout, navView,
                    navigationBar, navigationBar2, navigationBar3, navigationBar4,
                    navigationBarOverlay, outerEraserToggle, paletteContainer, paletteImageView,
                    recentColors, resetImageView, resizeLayout, rightImageView, rotateSliderView,
                    roundnessSliderView, settingsLayout, topImageView, undoImageView,
                    widthSliderView);
        }
        // getResourceName turns the numeric id into a readable package:id/name string. If the id
        // is not known to these resources, it throws Resources.NotFoundException instead of this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // False is always passed here so inflate returns the layout's root rather than parent.
        // When parent is non-null, it is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_calligraphy, parent, false);
        // Attaching is done by hand after inflation, so a caller passing true must also pass a
        // non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, and its lookups are scoped to root and never search parent,
        // so the result is the same whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, already cast, so callers can use
        // ConstraintLayout methods without a cast of their own.
        return rootView;
    }

    /**
     * With no parent, LayoutInflater does not apply the layout_ attributes of the root element, so
     * the root's XML width and height take effect only once some container gives it layout params.
     */
    @NonNull
    public static FragmentCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
