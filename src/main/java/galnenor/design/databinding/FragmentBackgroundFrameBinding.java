/*
 * Binds the views of the fragment_background_frame layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout, optionally attaches it and then calls bind, or call bind on a view they already have.
 * bind finds eleven children by ID and passes them to the private constructor. Because bind is the
 * only path to that constructor, every instance holds all eleven views. A layout missing any one
 * of them throws a NullPointerException naming the missing ID instead of returning an object.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FragmentBackgroundFrameBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the single accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView aspects;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final TextInputEditText heightInput;

    @NonNull
    public final TextInputLayout hexInputLayout;

    @NonNull
    public final Space imePaddingView;

    @NonNull
    public final View imePaddingView2;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText widthInput;

    /**
     * Private, so only bind creates instances, and only after it has confirmed each view is
     * non-null; the constructor itself stores the references without checking them.
     */
    private FragmentBackgroundFrameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aspects,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull TextInputEditText heightInput, @NonNull TextInputLayout hexInputLayout,
            @NonNull Space imePaddingView, @NonNull View imePaddingView2, @NonNull Space navigationBar,
            @NonNull GradientView navigationBarOverlay, @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputEditText widthInput) {
        this.rootView = rootView;
        this.aspects = aspects;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.heightInput = heightInput;
        this.hexInputLayout = hexInputLayout;
        this.imePaddingView = imePaddingView;
        this.imePaddingView2 = imePaddingView2;
        this.navigationBar = navigationBar;
        this.navigationBarOverlay = navigationBarOverlay;
        this.textInputLayout = textInputLayout;
        this.widthInput = widthInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBackgroundFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from parent, while the attach step below decides attachment.
        View root = inflater.inflate(R.layout.fragment_background_frame, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundFrameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path, with id
        // still holding the ID that was being searched for. Example: if aspects and closeImageView
        // are found but containerHeight is not, the break leaves id equal to R.id.containerHeight,
        // and the message names that ID.
        missingId: {
            // Lookups run in alphabetical order of the ID names, so when several views are absent
            // the alphabetically first one is reported.
            id = R.id.aspects;
            RecyclerView aspects = ViewBindings.findChildViewById(rootView, id);
            if (aspects == null) {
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

            id = R.id.heightInput;
            TextInputEditText heightInput = ViewBindings.findChildViewById(rootView, id);
            if (heightInput == null) {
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

            id = R.id.imePaddingView2;
            View imePaddingView2 = ViewBindings.findChildViewById(rootView, id);
            if (imePaddingView2 == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.widthInput;
            TextInputEditText widthInput = ViewBindings.findChildViewById(rootView, id);
            if (widthInput == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, not the missing-view error.
            return new FragmentBackgroundFrameBinding((ConstraintLayout) rootView, aspects, closeImageView,
                    containerHeight, heightInput, hexInputLayout, imePaddingView, imePaddingView2, navigationBar,
                    navigationBarOverlay, textInputLayout, widthInput);
        }
        // getResourceName turns the integer ID into its full package:type/entry resource name, so
        // the exception message is readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
