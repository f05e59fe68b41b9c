/*
 * Binds the views of the fragment_load_photo layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads inflate the layout and pass its root to bind; callers
 * that already hold a root can call bind directly. bind resolves eight child ids and passes them
 * to the private constructor, which stores them in final fields. The layout has a progress section
 * (a ConstraintLayout with a GalnenorProgressView and a cancel DangerButton), an error FrameLayout
 * and an image view. getRoot returns the root ConstraintLayout.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.design.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * view that was found.
 */
public final class FragmentLoadPhotoBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot. It is distinct from progressContainer, which
     * is a ConstraintLayout found beneath it.
     */
    private final ConstraintLayout rootView;

    public final DangerButton cancelDownloadPhotoButton;

    public final FrameLayout errorContainer;

    public final AppCompatImageView imageView;

    public final GalnenorProgressView galnenorProgressView;

    public final Space navigationBar;

    public final GradientView navigationBarOverlay;

    /**
     * Shares its type with the root, so the two must not be swapped when passed to the
     * constructor; the compiler would not catch it.
     */
    public final ConstraintLayout progressContainer;

    public final AppCompatTextView titleTextView;

    /**
     * Stores each argument in the field of the same name. bind is its only caller and passes the
     * arguments in this order.
     */
    private FragmentLoadPhotoBinding(ConstraintLayout rootView, DangerButton cancelDownloadPhotoButton,
                                     FrameLayout errorContainer, AppCompatImageView imageView,
                                     GalnenorProgressView galnenorProgressView,
                                     Space navigationBar, GradientView navigationBarOverlay,
                                     ConstraintLayout progressContainer,
                                     AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.cancelDownloadPhotoButton = cancelDownloadPhotoButton;
        this.errorContainer = errorContainer;
        this.imageView = imageView;
        this.galnenorProgressView = galnenorProgressView;
        this.navigationBar = navigationBar;
        this.navigationBarOverlay = navigationBarOverlay;
        this.progressContainer = progressContainer;
        this.titleTextView = titleTextView;
    }

    /**
     * Checks eight required ids under rootView in a fixed order, and the first id not found stops
     * the lookup. Its resource name goes into the NullPointerException thrown. rootView must
     * itself be a ConstraintLayout, or the cast
     * at the end throws ClassCastException.
     */
    public static FragmentLoadPhotoBinding bind(View rootView) {
        // id is reassigned before each lookup, so every throw names the id that just failed. The
        // order here is not alphabetical: imageView is checked before galnenorProgressView. If
        // both were missing, the message would name imageView.
        int id = R.id.cancelDownloadPhotoButton;
        DangerButton cancelDownloadPhotoButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelDownloadPhotoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.errorContainer;
        FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.galnenorProgressView;
        GalnenorProgressView galnenorProgressView = ViewBindings.findChildViewById(rootView, id);
        if (galnenorProgressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.navigationBar;
        Space navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.navigationBarOverlay;
        GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
        if (navigationBarOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progressContainer;
        ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
        if (progressContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.titleTextView;
        AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast of rootView runs only after all eight lookups succeed, so a root of the wrong
        // type is reported only when every id was found.
        return new FragmentLoadPhotoBinding((ConstraintLayout) rootView, cancelDownloadPhotoButton, errorContainer,
                imageView, galnenorProgressView, navigationBar, navigationBarOverlay, progressContainer, titleTextView);
    }

    /**
     * Inflates with attachToRoot false so a given parent only supplies layout parameters. The root
     * is added to the parent by hand when attachToParent is true, then bound. Passing
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static FragmentLoadPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_load_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLoadPhotoBinding.bind(root);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no layout parameters from
     * a container.
     */
    public static FragmentLoadPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root passed to bind, narrowed to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
