/*
 * Gives typed, final references to eight views inside R.layout.fragment_edit_text and to its
 * ConstraintLayout root. inflate builds the tree, optionally attaches it to a parent, and passes
 * the root to bind. bind looks each view up by ID and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing ID. All fields are
 * final and set once, so a constructed binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FragmentEditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    /**
     * editTextInput and enterTextLayout are looked up independently by their own IDs; bind does
     * not check that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText editTextInput;

    @NonNull
    public final TextInputLayout enterTextLayout;

    @NonNull
    public final Space imePaddingView;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final GradientView navigationBarOverlay;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private FragmentEditTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bottomSheetTitle,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
            @NonNull TextInputEditText editTextInput,
            @NonNull TextInputLayout enterTextLayout, @NonNull Space imePaddingView,
            @NonNull Space navigationBar, @NonNull GradientView navigationBarOverlay) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.editTextInput = editTextInput;
        this.enterTextLayout = enterTextLayout;
        this.imePaddingView = imePaddingView;
        this.navigationBar = navigationBar;
        this.navigationBarOverlay = navigationBarOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams suited to that
        // parent; the view is added only if asked.
        View root = inflater.inflate(R.layout.fragment_edit_text, parent, false);
        // attachToParent true requires a non-null parent; the no-parent overload always passes
        // false, so that path never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditTextBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; when one is missing, id holds its ID.
        int id;
        // Lookups run in field order and stop at the first null. With imePaddingView and
        // navigationBar both absent, the exception names imePaddingView alone.
        missingId: {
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

            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }

            id = R.id.editTextInput;
            TextInputEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
            if (editTextInput == null) {
                break missingId;
            }

            id = R.id.enterTextLayout;
            TextInputLayout enterTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterTextLayout == null) {
                break missingId;
            }

            id = R.id.imePaddingView;
            Space imePaddingView = ViewBindings.findChildViewById(rootView, id);
            if (imePaddingView == null) {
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

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // eight child lookups have succeeded.
            return new FragmentEditTextBinding((ConstraintLayout) rootView, bottomSheetTitle,
                    closeImageView, containerHeight, editTextInput, enterTextLayout, imePaddingView,
                    navigationBar, navigationBarOverlay);
        }
        // Only reached by a break; id still holds the ID of the failed lookup, which
        // getResourceName expands into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
