/*
 * Inflates or binds the save-photo screen's view tree and returns typed references to its required
 * children. One child, successSaveContainer, is wrapped in a nested LayoutSuccessSaveBinding
 * instead of being kept as a bare view. Both inflate overloads end in bind, which looks up each id
 * in alphabetical order and binds the nested layout as soon as its container is found. bind then
 * either builds the binding through the private constructor or throws, naming the first missing
 * id. All references are final and set once, so a binding belongs to the single tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

/**
 * A view binding class for the `fragment_save_photo.xml` layout.
 * Provides direct references to the views in the layout.
 */
public final class FragmentSavePhotoBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. Its type is a requirement on the layout, because
     * bind casts whatever view it is given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final MaterialCheckBox customSizeCheckBox;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup. formatDivider
     * and qualityDivider are typed the same way.
     */
    @NonNull
    public final View customSizeDivider;

    @NonNull
    public final FrameLayout errorContainer;

    @NonNull
    public final ChipGroup formatChips;

    @NonNull
    public final View formatDivider;

    /**
     * Like the other Chip fields, this is filled from a generic lookup whose result is cast to
     * Chip at the call site. If the view with this id is some other class, bind fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final Chip fourX;

    @NonNull
    public final TextInputEditText heightInput;

    @NonNull
    public final TextInputLayout heightInputLayout;

    @NonNull
    public final MaterialCheckBox highQualityCheckBox;

    @NonNull
    public final FrameLayout imageFrameLayout;

    @NonNull
    public final Space imePaddingView;

    @NonNull
    public final Chip jpgChip;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final FrameLayout navigationBarContainer;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final Chip oneX;

    @NonNull
    public final AppCompatTextView photoFormatTextView;

    @NonNull
    public final AppCompatImageView photoImageView;

    @NonNull
    public final TextView photoNameErrorTextView;

    @NonNull
    public final Chip pngChip;

    @NonNull
    public final ChipGroup qualityChips;

    @NonNull
    public final View qualityDivider;

    @NonNull
    public final PrimaryButton saveButton;

    @NonNull
    public final TabLayout saveMethodsTabs;

    @NonNull
    public final PrimaryOutlinedButton shareButton;

    @NonNull
    public final LinearLayout sizeLinearLayout;

    /**
     * Unlike the other public fields this is a binding, not a view. bind finds the container view
     * and passes it to LayoutSuccessSaveBinding.bind, and the included layout's children are
     * reached through this object.
     */
    @NonNull
    public final LayoutSuccessSaveBinding successSaveContainer;

    @NonNull
    public final Chip twoX;

    @NonNull
    public final Chip webpChip;

    @NonNull
    public final TextInputEditText widthInput;

    @NonNull
    public final TextInputLayout widthInputLayout;

    /**
     * Called only from bind, after every lookup has returned non-null. Several neighbouring
     * parameters share a type: the Chips, the TextInputEditText and TextInputLayout pairs, and the
     * dividers typed as View. A swapped argument would therefore still compile but wire the wrong
     * view to a field, so the argument list in bind must follow this parameter order exactly.
     */
    private FragmentSavePhotoBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout buttonsContainer,
            @NonNull final MaterialCheckBox customSizeCheckBox,
            @NonNull final View customSizeDivider,
            @NonNull final FrameLayout errorContainer,
            @NonNull final ChipGroup formatChips,
            @NonNull final View formatDivider,
            @NonNull final Chip fourX,
            @NonNull final TextInputEditText heightInput,
            @NonNull final TextInputLayout heightInputLayout,
            @NonNull final MaterialCheckBox highQualityCheckBox,
            @NonNull final FrameLayout imageFrameLayout,
            @NonNull final Space imePaddingView,
            @NonNull final Chip jpgChip,
            @NonNull final TextInputEditText nameInput,
            @NonNull final TextInputLayout nameInputLayout,
            @NonNull final Space navigationBar,
            @NonNull final FrameLayout navigationBarContainer,
            @NonNull final GradientView navigationBarOverlay,
            @NonNull final NestedScrollView nestedScrollView2,
            @NonNull final Chip oneX,
            @NonNull final AppCompatTextView photoFormatTextView,
            @NonNull final AppCompatImageView photoImageView,
            @NonNull final TextView photoNameErrorTextView,
            @NonNull final Chip pngChip,
            @NonNull final ChipGroup qualityChips,
            @NonNull final View qualityDivider,
            @NonNull final PrimaryButton saveButton,
            @NonNull final TabLayout saveMethodsTabs,
            @NonNull final PrimaryOutlinedButton shareButton,
            @NonNull final LinearLayout sizeLinearLayout,
            @NonNull final LayoutSuccessSaveBinding successSaveContainer,
            @NonNull final Chip twoX,
            @NonNull final Chip webpChip,
            @NonNull final TextInputEditText widthInput,
            @NonNull final TextInputLayout widthInputLayout) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.customSizeCheckBox = customSizeCheckBox;
        this.customSizeDivider = customSizeDivider;
        this.errorContainer = errorContainer;
        this.formatChips = formatChips;
        this.formatDivider = formatDivider;
        this.fourX = fourX;
        this.heightInput = heightInput;
        this.heightInputLayout = heightInputLayout;
        this.highQualityCheckBox = highQualityCheckBox;
        this.imageFrameLayout = imageFrameLayout;
        this.imePaddingView = imePaddingView;
        this.jpgChip = jpgChip;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.navigationBar = navigationBar;
        this.navigationBarContainer = navigationBarContainer;
        this.navigationBarOverlay = navigationBarOverlay;
        this.nestedScrollView2 = nestedScrollView2;
        this.oneX = oneX;
        this.photoFormatTextView = photoFormatTextView;
        this.photoImageView = photoImageView;
        this.photoNameErrorTextView = photoNameErrorTextView;
        this.pngChip = pngChip;
        this.qualityChips = qualityChips;
        this.qualityDivider = qualityDivider;
        this.saveButton = saveButton;
        this.saveMethodsTabs = saveMethodsTabs;
        this.shareButton = shareButton;
        this.sizeLinearLayout = sizeLinearLayout;
        this.successSaveContainer = successSaveContainer;
        this.twoX = twoX;
        this.webpChip = webpChip;
        this.widthInput = widthInput;
        this.widthInputLayout = widthInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the layout's own top view whether or not
        // inflate attached it to a parent.
        return rootView;
    }

    @NonNull
    public static FragmentSavePhotoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach request, so the root gets no layout parameters from a
        // container and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavePhotoBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's root instead of
        // the parent, and bind receives the right view. A given parent is still used to build the
        // root's layout parameters.
        final View root = inflater.inflate(R.layout.fragment_save_photo, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and it calls addView on parent, so the
            // parent must then be non-null.
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned references already belong to a tree
        // that is inside the parent when one was requested.
        return bind(root);
    }

    @NonNull
    public static FragmentSavePhotoBinding bind(@NonNull final View rootView) {
        int viewId;
        // Each failed lookup breaks out of this labeled block to the error path after it. viewId
        // is updated before every lookup, so at that point it names exactly the id that came back
        // null.
        missingId:
        {
            // Lookups run in alphabetical id order and stop at the first null. When several views
            // are absent, the exception names only the earliest in this order: with both
            // saveButton and nameInput missing, it reports nameInput.
            viewId = R.id.buttonsContainer;
            final LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (buttonsContainer == null) {
                break missingId;
            }

            viewId = R.id.customSizeCheckBox;
            final MaterialCheckBox customSizeCheckBox = ViewBindings.findChildViewById(rootView, viewId);
            if (customSizeCheckBox == null) {
                break missingId;
            }

            viewId = R.id.customSizeDivider;
            // Assigning to a View variable accepts any class that carries the id. Narrower targets
            // such as the Chip below make the call-site cast throw ClassCastException when the id
            // sits on another class.
            final View customSizeDivider = ViewBindings.findChildViewById(rootView, viewId);
            if (customSizeDivider == null) {
                break missingId;
            }

            viewId = R.id.errorContainer;
            final FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (errorContainer == null) {
                break missingId;
            }

            viewId = R.id.formatChips;
            final ChipGroup formatChips = ViewBindings.findChildViewById(rootView, viewId);
            if (formatChips == null) {
                break missingId;
            }

            viewId = R.id.formatDivider;
            final View formatDivider = ViewBindings.findChildViewById(rootView, viewId);
            if (formatDivider == null) {
                break missingId;
            }

            viewId = R.id.fourX;
            final Chip fourX = ViewBindings.findChildViewById(rootView, viewId);
            if (fourX == null) {
                break missingId;
            }

            viewId = R.id.heightInput;
            final TextInputEditText heightInput = ViewBindings.findChildViewById(rootView, viewId);
            if (heightInput == null) {
                break missingId;
            }

            viewId = R.id.heightInputLayout;
            final TextInputLayout heightInputLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (heightInputLayout == null) {
                break missingId;
            }

            viewId = R.id.highQualityCheckBox;
            final MaterialCheckBox highQualityCheckBox = ViewBindings.findChildViewById(rootView, viewId);
            if (highQualityCheckBox == null) {
                break missingId;
            }

            viewId = R.id.imageFrameLayout;
            final FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (imageFrameLayout == null) {
                break missingId;
            }

            viewId = R.id.imePaddingView;
            final Space imePaddingView = ViewBindings.findChildViewById(rootView, viewId);
            if (imePaddingView == null) {
                break missingId;
            }

            viewId = R.id.jpgChip;
            final Chip jpgChip = ViewBindings.findChildViewById(rootView, viewId);
            if (jpgChip == null) {
                break missingId;
            }

            viewId = R.id.nameInput;
            final TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, viewId);
            if (nameInput == null) {
                break missingId;
            }

            viewId = R.id.nameInputLayout;
            final TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (nameInputLayout == null) {
                break missingId;
            }

            viewId = R.id.navigationBar;
            final Space navigationBar = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBar == null) {
                break missingId;
            }

            viewId = R.id.navigationBarContainer;
            final FrameLayout navigationBarContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBarContainer == null) {
                break missingId;
            }

            viewId = R.id.navigationBarOverlay;
            final GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            viewId = R.id.nestedScrollView2;
            final NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, viewId);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            viewId = R.id.oneX;
            final Chip oneX = ViewBindings.findChildViewById(rootView, viewId);
            if (oneX == null) {
                break missingId;
            }

            viewId = R.id.photoFormatTextView;
            final AppCompatTextView photoFormatTextView = ViewBindings.findChildViewById(rootView, viewId);
            if (photoFormatTextView == null) {
                break missingId;
            }

            viewId = R.id.photoImageView;
            final AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, viewId);
            if (photoImageView == null) {
                break missingId;
            }

            viewId = R.id.photoNameErrorTextView;
            final TextView photoNameErrorTextView = ViewBindings.findChildViewById(rootView, viewId);
            if (photoNameErrorTextView == null) {
                break missingId;
            }

            viewId = R.id.pngChip;
            final Chip pngChip = ViewBindings.findChildViewById(rootView, viewId);
            if (pngChip == null) {
                break missingId;
            }

            viewId = R.id.qualityChips;
            final ChipGroup qualityChips = ViewBindings.findChildViewById(rootView, viewId);
            if (qualityChips == null) {
                break missingId;
            }

            viewId = R.id.qualityDivider;
            final View qualityDivider = ViewBindings.findChildViewById(rootView, viewId);
            if (qualityDivider == null) {
                break missingId;
            }

            viewId = R.id.saveButton;
            final PrimaryButton saveButton = ViewBindings.findChildViewById(rootView, viewId);
            if (saveButton == null) {
                break missingId;
            }

            viewId = R.id.saveMethodsTabs;
            final TabLayout saveMethodsTabs = ViewBindings.findChildViewById(rootView, viewId);
            if (saveMethodsTabs == null) {
                break missingId;
            }

            viewId = R.id.shareButton;
            final PrimaryOutlinedButton shareButton = ViewBindings.findChildViewById(rootView, viewId);
            if (shareButton == null) {
                break missingId;
            }

            viewId = R.id.sizeLinearLayout;
            final LinearLayout sizeLinearLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (sizeLinearLayout == null) {
                break missingId;
            }

            viewId = R.id.successSaveContainer;
            // The container is first checked as a plain view, so a missing include is reported by
            // this id like any other view. viewId is left at this id while the nested layout is
            // bound.
            final View successSaveContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (successSaveContainer == null) {
                break missingId;
            }
            // The nested bind runs before twoX, webpChip, widthInput and widthInputLayout are
            // looked up. Anything it raises for its own children therefore surfaces ahead of a
            // missing view among those four, and the result stored in the field is this binding
            // rather than the container view.
            final LayoutSuccessSaveBinding bindingSuccessSaveContainer = LayoutSuccessSaveBinding.bind(successSaveContainer);

            viewId = R.id.twoX;
            final Chip twoX = ViewBindings.findChildViewById(rootView, viewId);
            if (twoX == null) {
                break missingId;
            }

            viewId = R.id.webpChip;
            final Chip webpChip = ViewBindings.findChildViewById(rootView, viewId);
            if (webpChip == null) {
                break missingId;
            }

            viewId = R.id.widthInput;
            final TextInputEditText widthInput = ViewBindings.findChildViewById(rootView, viewId);
            if (widthInput == null) {
                break missingId;
            }

            viewId = R.id.widthInputLayout;
            final TextInputLayout widthInputLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (widthInputLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException even though every child was found.
            return new FragmentSavePhotoBinding(
                    (ConstraintLayout) rootView,
                    buttonsContainer,
                    customSizeCheckBox,
                    customSizeDivider,
                    errorContainer,
                    formatChips,
                    formatDivider,
                    fourX,
                    heightInput,
                    heightInputLayout,
                    highQualityCheckBox,
                    imageFrameLayout,
                    imePaddingView,
                    jpgChip,
                    nameInput,
                    nameInputLayout,
                    navigationBar,
                    navigationBarContainer,
                    navigationBarOverlay,
                    nestedScrollView2,
                    oneX,
                    photoFormatTextView,
                    photoImageView,
                    photoNameErrorTextView,
                    pngChip,
                    qualityChips,
                    qualityDivider,
                    saveButton,
                    saveMethodsTabs,
                    shareButton,
                    sizeLinearLayout,
                    bindingSuccessSaveContainer,
                    twoX,
                    webpChip,
                    widthInput,
                    widthInputLayout);
        }
        // Reached only by a break. For instance, a layout lacking only widthInputLayout passes
        // every earlier check, sets viewId to R.id.widthInputLayout, and breaks. getResourceName
        // then turns that id into the package-qualified name placed in the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException carrying the resource name, so
        // callers see that exception type whatever id is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
