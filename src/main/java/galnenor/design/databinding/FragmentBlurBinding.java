/*
 * Binds the views of the fragment_blur layout to typed final fields so callers get direct
 * references instead of repeated ID lookups. Control enters through an inflate overload, which
 * inflates the layout and may add it to a parent, or through bind on an existing view. bind
 * locates thirteen children by ID and hands them to the private constructor. A returned binding
 * therefore always has every field set. If any child is absent, no binding is produced and a
 * NullPointerException names the first missing ID.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

public final class FragmentBlurBinding implements ViewBinding {
    /**
     * Private and reachable only via getRoot, the one accessor the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final Chip defaultBlur;

    @NonNull
    public final Chip innerBlur;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final Chip outerBlur;

    @NonNull
    public final AppCompatImageView resetImageView;

    @NonNull
    public final Chip shadowBlur;

    @NonNull
    public final GalnenorSliderView textSliderView;

    @NonNull
    public final ChipGroup typeChips;

    /**
     * Only bind calls this private constructor, so the non-null guarantee on every field comes
     * from the checks in bind, not from any check here.
     */
    private FragmentBlurBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bottomSheetTitle,
            @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight, @NonNull Chip defaultBlur,
            @NonNull Chip innerBlur, @NonNull Space navigationBar, @NonNull Space navigationBar2,
            @NonNull GradientView navigationBarOverlay, @NonNull Chip outerBlur,
            @NonNull AppCompatImageView resetImageView, @NonNull Chip shadowBlur,
            @NonNull GalnenorSliderView textSliderView, @NonNull ChipGroup typeChips) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.defaultBlur = defaultBlur;
        this.innerBlur = innerBlur;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.outerBlur = outerBlur;
        this.resetImageView = resetImageView;
        this.shadowBlur = shadowBlur;
        this.textSliderView = textSliderView;
        this.typeChips = typeChips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root carries no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off in this call; parent only supplies layout params, and the
        // attachToParent check below handles adding the view.
        View root = inflater.inflate(R.layout.fragment_blur, parent, false);
        // attachToParent true with a null parent fails on the addView call, so callers asking for
        // attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlurBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path with id
        // set to the lookup that failed. Example: with bottomSheetTitle, closeImageView and
        // containerHeight present but defaultBlur absent, the fourth check breaks, id holds
        // R.id.defaultBlur, and that name appears in the exception.
        missingId: {
            // IDs are checked in alphabetical order of their names, from bottomSheetTitle to
            // typeChips, which fixes which ID is reported when more than one is absent.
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

            id = R.id.defaultBlur;
            Chip defaultBlur = ViewBindings.findChildViewById(rootView, id);
            if (defaultBlur == null) {
                break missingId;
            }

            id = R.id.innerBlur;
            Chip innerBlur = ViewBindings.findChildViewById(rootView, id);
            if (innerBlur == null) {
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

            id = R.id.outerBlur;
            Chip outerBlur = ViewBindings.findChildViewById(rootView, id);
            if (outerBlur == null) {
                break missingId;
            }

            id = R.id.resetImageView;
            AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
            if (resetImageView == null) {
                break missingId;
            }

            id = R.id.shadowBlur;
            Chip shadowBlur = ViewBindings.findChildViewById(rootView, id);
            if (shadowBlur == null) {
                break missingId;
            }

            id = R.id.textSliderView;
            GalnenorSliderView textSliderView = ViewBindings.findChildViewById(rootView, id);
            if (textSliderView == null) {
                break missingId;
            }

            id = R.id.typeChips;
            ChipGroup typeChips = ViewBindings.findChildViewById(rootView, id);
            if (typeChips == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all thirteen lookups succeed; a root
            // of another type raises ClassCastException here rather than the missing-view
            // exception.
            return new FragmentBlurBinding((ConstraintLayout) rootView, bottomSheetTitle, closeImageView,
                    containerHeight, defaultBlur, innerBlur, navigationBar, navigationBar2, navigationBarOverlay,
                    outerBlur, resetImageView, shadowBlur, textSliderView, typeChips);
        }
        // id still holds the last ID tried, and getResourceName expands it to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though no null was dereferenced, and the message
        // begins with a fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
