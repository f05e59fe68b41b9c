/*
 * Binds the views of the fragment_masks layout to typed public fields, so calling code reaches
 * each child without doing its own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * resolves all nineteen child ids and then calls the private constructor with the root and every
 * view it found. If any id is absent, no object is built and a NullPointerException names the
 * first absent id, so a constructed binding holds only non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

/**
 * Implements ViewBinding, whose getRoot method exposes the top of the bound tree to code that only
 * knows the interface.
 */
public final class FragmentMasksBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the constructor, and only bind calls that
     * constructor, so each field refers to a view found under the root and is never null. The
     * declared types must match the view classes in the layout, because a mismatch fails with a
     * ClassCastException at the matching assignment in bind.
     */
    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final DangerButton cancelDownloadPhotoButton;

    @NonNull
    public final AppCompatImageView closeImageView;

    /**
     * This is a ConstraintLayout found beneath the root, and it is held apart from rootView, which
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final LinearLayout downloadPhotoContainer;

    @NonNull
    public final RoundedImageView downloadPhotoImageView;

    @NonNull
    public final GalnenorProgressView downloadPhotoProgressBar;

    @NonNull
    public final AppCompatImageView eyeImageView;

    @NonNull
    public final GalnenorSliderView maskAlphaSliderView;

    @NonNull
    public final GalnenorSliderView maskSizeSliderView;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final FrameLayout permissionStateFrameLayout;

    @NonNull
    public final FrameLayout photosContainer;

    @NonNull
    public final GalnenorPaginateRecyclerView photosRecyclerView;

    @NonNull
    public final AppCompatImageView removeImageView;

    @NonNull
    public final FrameLayout topViewContainer;

    /**
     * The constructor is private so that bind is the only way to get an instance. It only stores
     * its arguments.
     */
    private FragmentMasksBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bottomSheetTitle,
            @NonNull DangerButton cancelDownloadPhotoButton, @NonNull AppCompatImageView closeImageView,
            @NonNull ConstraintLayout constraintLayout, @NonNull Space containerHeight,
            @NonNull LinearLayout downloadPhotoContainer, @NonNull RoundedImageView downloadPhotoImageView,
            @NonNull GalnenorProgressView downloadPhotoProgressBar, @NonNull AppCompatImageView eyeImageView,
            @NonNull GalnenorSliderView maskAlphaSliderView, @NonNull GalnenorSliderView maskSizeSliderView,
            @NonNull Space navigationBar, @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
            @NonNull FrameLayout permissionStateFrameLayout, @NonNull FrameLayout photosContainer,
            @NonNull GalnenorPaginateRecyclerView photosRecyclerView, @NonNull AppCompatImageView removeImageView,
            @NonNull FrameLayout topViewContainer) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.cancelDownloadPhotoButton = cancelDownloadPhotoButton;
        this.closeImageView = closeImageView;
        this.constraintLayout = constraintLayout;
        this.containerHeight = containerHeight;
        this.downloadPhotoContainer = downloadPhotoContainer;
        this.downloadPhotoImageView = downloadPhotoImageView;
        this.downloadPhotoProgressBar = downloadPhotoProgressBar;
        this.eyeImageView = eyeImageView;
        this.maskAlphaSliderView = maskAlphaSliderView;
        this.maskSizeSliderView = maskSizeSliderView;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.permissionStateFrameLayout = permissionStateFrameLayout;
        this.photosContainer = photosContainer;
        this.photosRecyclerView = photosRecyclerView;
        this.removeImageView = removeImageView;
        this.topViewContainer = topViewContainer;
    }

    /**
     * Returns the same object that bind was given. The narrowed return type saves callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after getRoot but still assigned in the constructor; being final, it cannot be
     * swapped after binding.
     */
    private final ConstraintLayout rootView;

    /**
     * For use when no parent is known: it passes a null parent and false, so the returned tree is
     * detached and its root layout params are not resolved against any parent.
     */
    @NonNull
    public static FragmentMasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only to resolve the root's layout params, and attaching is done by hand
     * when asked. Passing attachToParent as true with a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentMasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater would return parent
        // instead of the layout's own root, and bind needs that root.
        final View root = inflater.inflate(R.layout.fragment_masks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the same layout root goes through the same checks.
        return bind(root);
    }

    /**
     * Looks up each required id beneath rootView in a fixed order and returns a binding only when
     * all of them are found; otherwise it throws, so it never returns null. rootView must be a
     * ConstraintLayout, or the cast in the final return throws a ClassCastException.
     */
    public static FragmentMasksBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block gives every failed lookup a single exit: break skips the return and
        // falls through to the throw below, carrying whichever id was assigned last.
        missingId: {
            // id is set before each lookup, so at a break it already holds the id that failed. For
            // example, if bottomSheetTitle through closeImageView are found but constraintLayout
            // is not, id equals R.id.constraintLayout when the block is left.
            id = R.id.bottomSheetTitle;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself. It returns null when no view has the id, and also when rootView is
            // not a ViewGroup, in which case this first lookup is the one reported.
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.cancelDownloadPhotoButton;
            DangerButton cancelDownloadPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelDownloadPhotoButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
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

            id = R.id.downloadPhotoContainer;
            LinearLayout downloadPhotoContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadPhotoContainer == null) {
                break missingId;
            }

            id = R.id.downloadPhotoImageView;
            RoundedImageView downloadPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (downloadPhotoImageView == null) {
                break missingId;
            }

            id = R.id.downloadPhotoProgressBar;
            GalnenorProgressView downloadPhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (downloadPhotoProgressBar == null) {
                break missingId;
            }

            id = R.id.eyeImageView;
            AppCompatImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
            if (eyeImageView == null) {
                break missingId;
            }

            id = R.id.maskAlphaSliderView;
            GalnenorSliderView maskAlphaSliderView = ViewBindings.findChildViewById(rootView, id);
            if (maskAlphaSliderView == null) {
                break missingId;
            }

            id = R.id.maskSizeSliderView;
            GalnenorSliderView maskSizeSliderView = ViewBindings.findChildViewById(rootView, id);
            if (maskSizeSliderView == null) {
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

            id = R.id.permissionStateFrameLayout;
            FrameLayout permissionStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionStateFrameLayout == null) {
                break missingId;
            }

            id = R.id.photosContainer;
            FrameLayout photosContainer = ViewBindings.findChildViewById(rootView, id);
            if (photosContainer == null) {
                break missingId;
            }

            id = R.id.photosRecyclerView;
            GalnenorPaginateRecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photosRecyclerView == null) {
                break missingId;
            }

            id = R.id.removeImageView;
            AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeImageView == null) {
                break missingId;
            }

            id = R.id.topViewContainer;
            FrameLayout topViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (topViewContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Several arguments share a type: three
            // AppCompatImageView, three Space, three FrameLayout and two GalnenorSliderView.
            // Swapping two of them would still compile but would bind the wrong views, so the
            // order must follow the constructor's parameters exactly.
            return new FragmentMasksBinding((ConstraintLayout) rootView, bottomSheetTitle, cancelDownloadPhotoButton,
                    closeImageView, constraintLayout, containerHeight, downloadPhotoContainer, downloadPhotoImageView,
                    downloadPhotoProgressBar, eyeImageView, maskAlphaSliderView, maskSizeSliderView, navigationBar,
                    navigationBar2, navigationBarOverlay, permissionStateFrameLayout, photosContainer,
                    photosRecyclerView, removeImageView, topViewContainer);
        }
        // getResourceName turns the integer id into its resource name so the message is readable.
        // It throws Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as an exception rather than a null result, so callers never need a null
        // check on what bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
