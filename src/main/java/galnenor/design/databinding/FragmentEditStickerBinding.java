/*
 * Gives typed, final references to twenty-two views inside the inflated
 * R.layout.fragment_edit_sticker tree, plus its ConstraintLayout root. Control runs inflate, then
 * bind, then the private constructor. inflate builds the view tree, attaches it on request, and
 * hands the root to bind. bind looks up each view by ID under the root and fails fast with a
 * NullPointerException naming the first ID it cannot find. Once an instance exists, every field is
 * set and never changes, so callers read them without null checks and the binding holds no state
 * beyond these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

public final class FragmentEditStickerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot; its
     * ConstraintLayout type is fixed by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five GalnenorSliderView fields (alpha, height, roundness, thickness, width) each have
     * their own ID and are each required by bind on their own.
     */
    @NonNull
    public final GalnenorSliderView alphaSlider;

    @NonNull
    public final LinearLayout alphaSticker;

    @NonNull
    public final RecyclerView changeShapeRecyclerView;

    @NonNull
    public final AppCompatTextView changeShapeTextView;

    /**
     * Both RecyclerView fields are only found here; the binding sets no adapter or layout manager,
     * so the caller must supply them before any items appear.
     */
    @NonNull
    public final RecyclerView changeStickerRecyclerView;

    @NonNull
    public final AppCompatTextView changeStickerTextView;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    /**
     * The binding requires this BottomNavigationView like every other field but attaches no
     * listener or menu to it.
     */
    @NonNull
    public final BottomNavigationView editStickerNavView;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final GalnenorSliderView heightSlider;

    /**
     * navigationBar through navigationBar4 are four distinct Space IDs, each looked up and
     * required separately, so a layout that drops any one of them fails in bind.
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
    public final LinearLayout optionsSticker;

    @NonNull
    public final LinearLayout replaceSticker;

    @NonNull
    public final LinearLayout resizeSticker;

    @NonNull
    public final GalnenorSliderView roundnessSlider;

    @NonNull
    public final GalnenorSliderView thicknessSlider;

    @NonNull
    public final GalnenorSliderView widthSlider;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; it stores references and does no checks of its own.
     */
    private FragmentEditStickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalnenorSliderView alphaSlider, @NonNull LinearLayout alphaSticker,
            @NonNull RecyclerView changeShapeRecyclerView,
            @NonNull AppCompatTextView changeShapeTextView,
            @NonNull RecyclerView changeStickerRecyclerView,
            @NonNull AppCompatTextView changeStickerTextView,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull BottomNavigationView editStickerNavView,
            @NonNull FrameLayout frameLayout3, @NonNull GalnenorSliderView heightSlider,
            @NonNull Space navigationBar, @NonNull Space navigationBar2,
            @NonNull Space navigationBar3, @NonNull Space navigationBar4,
            @NonNull GradientView navigationBarOverlay, @NonNull LinearLayout optionsSticker,
            @NonNull LinearLayout replaceSticker, @NonNull LinearLayout resizeSticker,
            @NonNull GalnenorSliderView roundnessSlider,
            @NonNull GalnenorSliderView thicknessSlider,
            @NonNull GalnenorSliderView widthSlider) {
        this.rootView = rootView;
        this.alphaSlider = alphaSlider;
        this.alphaSticker = alphaSticker;
        this.changeShapeRecyclerView = changeShapeRecyclerView;
        this.changeShapeTextView = changeShapeTextView;
        this.changeStickerRecyclerView = changeStickerRecyclerView;
        this.changeStickerTextView = changeStickerTextView;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.editStickerNavView = editStickerNavView;
        this.frameLayout3 = frameLayout3;
        this.heightSlider = heightSlider;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBar3 = navigationBar3;
        this.navigationBar4 = navigationBar4;
        this.navigationBarOverlay = navigationBarOverlay;
        this.optionsSticker = optionsSticker;
        this.replaceSticker = replaceSticker;
        this.resizeSticker = resizeSticker;
        this.roundnessSlider = roundnessSlider;
        this.thicknessSlider = thicknessSlider;
        this.widthSlider = widthSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, so for an inflated binding it is the top of the layout
        // whether or not it was attached to a parent.
        return rootView;
    }

    @NonNull
    public static FragmentEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build LayoutParams from, so the
        // root's own layout width and height attributes are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams that fit
        // that parent without adding the view, leaving attachment to the check below.
        View root = inflater.inflate(R.layout.fragment_edit_sticker, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws while root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentEditStickerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; when one is missing, id holds its ID.
        int id;
        // Labelled block: each failed lookup breaks out to the throw below and skips the return,
        // so control reaches the constructor only when all twenty-two lookups succeed.
        missingId: {
            // Lookup order decides the error. If both alphaSticker and widthSlider are missing, id
            // is R.id.alphaSticker when the break happens, so only that name is reported.
            id = R.id.alphaSlider;
            // findChildViewById returns null both when the ID is absent and when rootView is not a
            // ViewGroup, so a non-group root is reported as a missing alphaSlider.
            GalnenorSliderView alphaSlider = ViewBindings.findChildViewById(rootView, id);
            if (alphaSlider == null) {
                break missingId;
            }

            id = R.id.alphaSticker;
            LinearLayout alphaSticker = ViewBindings.findChildViewById(rootView, id);
            if (alphaSticker == null) {
                break missingId;
            }

            id = R.id.changeShapeRecyclerView;
            RecyclerView changeShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (changeShapeRecyclerView == null) {
                break missingId;
            }

            id = R.id.changeShapeTextView;
            AppCompatTextView changeShapeTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeShapeTextView == null) {
                break missingId;
            }

            id = R.id.changeStickerRecyclerView;
            RecyclerView changeStickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (changeStickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.changeStickerTextView;
            AppCompatTextView changeStickerTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeStickerTextView == null) {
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

            id = R.id.editStickerNavView;
            BottomNavigationView editStickerNavView = ViewBindings.findChildViewById(rootView, id);
            if (editStickerNavView == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.heightSlider;
            GalnenorSliderView heightSlider = ViewBindings.findChildViewById(rootView, id);
            if (heightSlider == null) {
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

            id = R.id.optionsSticker;
            LinearLayout optionsSticker = ViewBindings.findChildViewById(rootView, id);
            if (optionsSticker == null) {
                break missingId;
            }

            id = R.id.replaceSticker;
            LinearLayout replaceSticker = ViewBindings.findChildViewById(rootView, id);
            if (replaceSticker == null) {
                break missingId;
            }

            id = R.id.resizeSticker;
            LinearLayout resizeSticker = ViewBindings.findChildViewById(rootView, id);
            if (resizeSticker == null) {
                break missingId;
            }

            id = R.id.roundnessSlider;
            GalnenorSliderView roundnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (roundnessSlider == null) {
                break missingId;
            }

            id = R.id.thicknessSlider;
            GalnenorSliderView thicknessSlider = ViewBindings.findChildViewById(rootView, id);
            if (thicknessSlider == null) {
                break missingId;
            }

            id = R.id.widthSlider;
            GalnenorSliderView widthSlider = ViewBindings.findChildViewById(rootView, id);
            if (widthSlider == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type passes every
            // lookup and then throws ClassCastException here.
            return new FragmentEditStickerBinding((ConstraintLayout) rootView, alphaSlider,
                    alphaSticker, changeShapeRecyclerView, changeShapeTextView,
                    changeStickerRecyclerView, changeStickerTextView, closeImageView,
                    containerHeight, editStickerNavView, frameLayout3, heightSlider, navigationBar,
                    navigationBar2, navigationBar3, navigationBar4, navigationBarOverlay,
                    optionsSticker, replaceSticker, resizeSticker, roundnessSlider,
                    thicknessSlider, widthSlider);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // package:type/entry name, so the message names the missing view instead of a bare
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
