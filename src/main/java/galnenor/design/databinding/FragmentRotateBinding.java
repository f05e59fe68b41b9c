/*
 * Inflates or binds the rotate screen's view tree and returns typed references to seven required
 * children plus the root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Because of that check, a returned binding never holds a null
 * view. Every reference is final and set once, so a binding stays tied to the single view tree it
 * was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

/**
 * A view binding class for the `fragment_rotate.xml` layout.
 * Provides direct references to the views in the layout.
 */
public final class FragmentRotateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to
     * ConstraintLayout, so the layout's top view must be of this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final GalnenorSliderView rotateSliderView;

    @NonNull
    public final TabLayout rotateTypes;

    private FragmentRotateBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView closeImageView,
            @NonNull final Space containerHeight,
            @NonNull final Space navigationBar,
            @NonNull final Space navigationBar2,
            @NonNull final GradientView navigationBarOverlay,
            @NonNull final GalnenorSliderView rotateSliderView,
            @NonNull final TabLayout rotateTypes) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.rotateSliderView = rotateSliderView;
        this.rotateTypes = rotateTypes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the inflated layout's own top view even when
        // inflate attached it to a parent.
        return rootView;
    }

    @NonNull
    public static FragmentRotateBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout parameters taken from a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRotateBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's root rather than the parent, and that root is what bind needs. A given parent
        // still supplies the layout parameters. When attachToParent is true the parent must be
        // non-null, because addView is called on it.
        final View root = inflater.inflate(R.layout.fragment_rotate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRotateBinding bind(@NonNull final View rootView) {
        int viewId;
        // Any failed lookup breaks out of this labeled block to the error path below. viewId is
        // assigned before each lookup, so after a break it still holds the id that came back null.
        missingId:
        {
            viewId = R.id.closeImageView;
            final AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, viewId);
            if (closeImageView == null) {
                break missingId;
            }

            viewId = R.id.containerHeight;
            final Space containerHeight = ViewBindings.findChildViewById(rootView, viewId);
            if (containerHeight == null) {
                break missingId;
            }

            viewId = R.id.navigationBar;
            final Space navigationBar = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBar == null) {
                break missingId;
            }

            viewId = R.id.navigationBar2;
            final Space navigationBar2 = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBar2 == null) {
                break missingId;
            }

            viewId = R.id.navigationBarOverlay;
            final GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, viewId);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            viewId = R.id.rotateSliderView;
            final GalnenorSliderView rotateSliderView = ViewBindings.findChildViewById(rootView, viewId);
            if (rotateSliderView == null) {
                break missingId;
            }

            viewId = R.id.rotateTypes;
            final TabLayout rotateTypes = ViewBindings.findChildViewById(rootView, viewId);
            if (rotateTypes == null) {
                break missingId;
            }

            // The root is never looked up, only cast, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new FragmentRotateBinding(
                    (ConstraintLayout) rootView,
                    closeImageView,
                    containerHeight,
                    navigationBar,
                    navigationBar2,
                    navigationBarOverlay,
                    rotateSliderView,
                    rotateTypes);
        }
        // Reached only through a break. For example, if rotateSliderView is absent, viewId still
        // holds R.id.rotateSliderView, and getResourceName turns it into the package-qualified
        // name used in the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
