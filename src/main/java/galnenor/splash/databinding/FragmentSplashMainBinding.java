/*
 * Binds the fragment_splash_main screen: two item grids, a remote list, social links, an ad
 * container, a header, a warning card, a scroll view and gradient overlays for the status and
 * navigation bars. bind resolves these eleven views in a fixed order and constructs the binding
 * only when all are present, and the two grid entries are themselves bindings built from included
 * views. inflate produces the tree and passes it to bind; getRoot returns the RelativeLayout root.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.card.InformationView;
import galnenor.base.ui.widget.card.PatternHeaderView;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.splash.R;

public final class FragmentSplashMainBinding implements ViewBinding {
    /**
     * Nested binding for an included grid layout; its own views are reached through it, not
     * through fields of this class.
     */
    public final MainGridRecyclerViewBinding bottomGridItemsRv;
    public final MainGridRecyclerViewBinding mainGridItemsRv;
    public final Space navigationBar;
    /**
     * Both overlays share the GradientView type and differ only in which id they are found under.
     */
    public final GradientView navigationBarOverlay;
    public final NestedScrollView nestedScrollview;
    public final RecyclerView remoteSplashListRv;
    public final RecyclerView socialLinksRecyclerView;
    public final FrameLayout splashAdContainer;
    public final PatternHeaderView splashPatternHeader;
    public final InformationView splashWarning;
    public final GradientView statusBarOverlay;
    private final RelativeLayout rootView;

    private FragmentSplashMainBinding(RelativeLayout rootView, MainGridRecyclerViewBinding bottomGridItemsRv, MainGridRecyclerViewBinding mainGridItemsRv, Space navigationBar, GradientView navigationBarOverlay, NestedScrollView nestedScrollview, RecyclerView remoteSplashListRv, RecyclerView socialLinksRecyclerView, FrameLayout splashAdContainer, PatternHeaderView splashPatternHeader, InformationView splashWarning, GradientView statusBarOverlay) {
        this.rootView = rootView;
        this.bottomGridItemsRv = bottomGridItemsRv;
        this.mainGridItemsRv = mainGridItemsRv;
        this.navigationBar = navigationBar;
        this.navigationBarOverlay = navigationBarOverlay;
        this.nestedScrollview = nestedScrollview;
        this.remoteSplashListRv = remoteSplashListRv;
        this.socialLinksRecyclerView = socialLinksRecyclerView;
        this.splashAdContainer = splashAdContainer;
        this.splashPatternHeader = splashPatternHeader;
        this.splashWarning = splashWarning;
        this.statusBarOverlay = statusBarOverlay;
    }

    public static FragmentSplashMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; when attachToRoot is true the view is added to root
     * explicitly, so a null root there throws NullPointerException.
     */
    public static FragmentSplashMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.fragment_splash_main, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static FragmentSplashMainBinding bind(View rootView) {
        // The lookup chain follows the order of the fields; before each search id is set to the
        // view sought, so a failed check leaves that id for the error message below.
        int id = R.id.bottomGridItemsRv;
        View bottomGridItemsView = ViewBindings.findChildViewById(rootView, id);
        if (bottomGridItemsView != null) {
            // The included view is handed to MainGridRecyclerViewBinding.bind before any later id
            // is checked, so any exception from that call propagates out of this method ahead of
            // the missing-view check for the remaining views.
            MainGridRecyclerViewBinding bottomGridItemsRv = MainGridRecyclerViewBinding.bind(bottomGridItemsView);
            id = R.id.mainGridItemsRv;
            View mainGridItemsView = ViewBindings.findChildViewById(rootView, id);
            if (mainGridItemsView != null) {
                // Same for the main grid: it is bound as soon as it is found, after the bottom
                // grid and before navigationBar is sought.
                MainGridRecyclerViewBinding mainGridItemsRv = MainGridRecyclerViewBinding.bind(mainGridItemsView);
                id = R.id.navigationBar;
                Space navigationBar = (Space) ViewBindings.findChildViewById(rootView, id);
                if (navigationBar != null) {
                    id = R.id.navigationBarOverlay;
                    GradientView navigationBarOverlay = (GradientView) ViewBindings.findChildViewById(rootView, id);
                    if (navigationBarOverlay != null) {
                        id = R.id.nestedScrollview;
                        NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (nestedScrollview != null) {
                            id = R.id.remoteSplashListRv;
                            RecyclerView remoteSplashListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (remoteSplashListRv != null) {
                                id = R.id.socialLinksRecyclerView;
                                RecyclerView socialLinksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (socialLinksRecyclerView != null) {
                                    id = R.id.splashAdContainer;
                                    FrameLayout splashAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    // For instance, if splashAdContainer is absent the chain stops
                                    // here with id equal to R.id.splashAdContainer, and the three
                                    // views after it are never searched.
                                    if (splashAdContainer != null) {
                                        id = R.id.splashPatternHeader;
                                        PatternHeaderView splashPatternHeader = (PatternHeaderView) ViewBindings.findChildViewById(rootView, id);
                                        if (splashPatternHeader != null) {
                                            id = R.id.splashWarning;
                                            InformationView splashWarning = (InformationView) ViewBindings.findChildViewById(rootView, id);
                                            if (splashWarning != null) {
                                                id = R.id.statusBarOverlay;
                                                GradientView statusBarOverlay = (GradientView) ViewBindings.findChildViewById(rootView, id);
                                                if (statusBarOverlay != null) {
                                                    // Reached only when all eleven views exist; a root
                                                    // that is not a RelativeLayout raises
                                                    // ClassCastException here instead of the message
                                                    // below.
                                                    return new FragmentSplashMainBinding((RelativeLayout) rootView, bottomGridItemsRv, mainGridItemsRv, navigationBar, navigationBarOverlay, nestedScrollview, remoteSplashListRv, socialLinksRecyclerView, splashAdContainer, splashPatternHeader, splashWarning, statusBarOverlay);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null along the chain ends here, and the message names only the first missing view
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
