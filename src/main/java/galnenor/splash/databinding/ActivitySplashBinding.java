/*
 * Wraps the inflated activity_splash layout so callers reach its fragment container without
 * repeated lookups: inflate builds the view tree and hands it to bind, which finds the container
 * and keeps it next to the root, while getRoot returns the root for use as content.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.splash.R;

/**
 * Binds activity_splash. The root must be a RelativeLayout that holds splashContainer, or bind
 * throws.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final FragmentContainerView splashContainer;
    private final RelativeLayout rootView;

    private ActivitySplashBinding(RelativeLayout rootView, FragmentContainerView splashContainer) {
        this.rootView = rootView;
        this.splashContainer = splashContainer;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot forced to false so root only supplies layout parameters, then
     * adds the view itself when asked; passing attachToRoot true with a null root throws
     * NullPointerException at addView.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.activity_splash, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.splashContainer;
        FragmentContainerView splashContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (splashContainer != null) {
            // A root that is not a RelativeLayout fails here with ClassCastException rather than
            // the NullPointerException below.
            return new ActivitySplashBinding((RelativeLayout) rootView, splashContainer);
        }
        // Reached only when splashContainer is absent. The message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
