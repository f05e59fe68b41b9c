/*
 * Binds the views of the fragment_shapes layout, including two MaterialCheckBox fields and a
 * RecyclerView, into one object. The inflate overloads create the tree and always finish in bind.
 * bind checks eleven child ids in a fixed order and either builds the binding or throws naming the
 * first id it could not find. Nothing is looked up again later: the fields keep the views found
 * during that single pass.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

/**
 * A binding exists only once all eleven lookups in bind have succeeded, because the constructor is
 * private.
 */
public final class FragmentShapesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final LinearLayout checkboxContainer;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final MaterialCheckBox dashCheckBox;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final AppCompatImageView settingsImageView;

    @NonNull
    public final RecyclerView shapesRecyclerView;

    @NonNull
    public final MaterialCheckBox strokeCheckBox;

    /**
     * Stores the views exactly as bind found them, with no checks of its own; bind has already
     * rejected any null.
     */
    private FragmentShapesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bottomSheetTitle, @NonNull LinearLayout checkboxContainer,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull MaterialCheckBox dashCheckBox, @NonNull Space navigationBar,
            @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
            @NonNull AppCompatImageView settingsImageView, @NonNull RecyclerView shapesRecyclerView,
            @NonNull MaterialCheckBox strokeCheckBox) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.checkboxContainer = checkboxContainer;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.dashCheckBox = dashCheckBox;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.settingsImageView = settingsImageView;
        this.shapesRecyclerView = shapesRecyclerView;
        this.strokeCheckBox = strokeCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShapesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false applies the parent's layout parameters
        // but returns the layout's root, which bind requires.
        View root = inflater.inflate(R.layout.fragment_shapes, parent, false);
        // Attaching by hand keeps root pointing at the layout's root; parent must be non-null
        // here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShapesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShapesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return. Ids are tried from
        // bottomSheetTitle down to strokeCheckBox, so if checkboxContainer and dashCheckBox are
        // both missing, the message names checkboxContainer.
        missingId: {
            id = R.id.bottomSheetTitle;
            // The search covers the views below rootView and never matches rootView itself; it
            // returns null when no view carries the id.
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.checkboxContainer;
            LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkboxContainer == null) {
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

            id = R.id.dashCheckBox;
            // The generic result is cast to MaterialCheckBox here, so a view of another type with
            // this id throws ClassCastException rather than being reported as missing.
            MaterialCheckBox dashCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dashCheckBox == null) {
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

            id = R.id.settingsImageView;
            AppCompatImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
            if (settingsImageView == null) {
                break missingId;
            }

            id = R.id.shapesRecyclerView;
            RecyclerView shapesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shapesRecyclerView == null) {
                break missingId;
            }

            id = R.id.strokeCheckBox;
            MaterialCheckBox strokeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (strokeCheckBox == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentShapesBinding((ConstraintLayout) rootView, bottomSheetTitle,
                    checkboxContainer, closeImageView, containerHeight, dashCheckBox, navigationBar,
                    navigationBar2, navigationBarOverlay, settingsImageView, shapesRecyclerView,
                    strokeCheckBox);
        }
        // Converts the integer id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
