/*
 * Binds fragment_talar_arts, a RelativeLayout-rooted screen with an ActionToolbar, a
 * GalnenorPaginateRecyclerView, an inner RelativeLayout and an included login-required section.
 * bind looks up each id in order. For the included section it wraps the found view in a
 * LayoutLoginRequiredBinding, so callers reach that section's views through a nested binding.
 * loginRequiredContainer is a separate ConstraintLayout reference looked up under its own id.
 * inflate only loads the layout and delegates to bind.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.ActionToolbar;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;

public final class FragmentTalarArtsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ActionToolbar artsFragmentAppBar;

    @NonNull
    public final GalnenorPaginateRecyclerView artsRecyclerView;

    @NonNull
    public final RelativeLayout itemsContainer;

    /**
     * A nested binding, not a View; bind builds it from the view found under
     * login_required_binding.
     */
    @NonNull
    public final LayoutLoginRequiredBinding loginRequiredBinding;

    @NonNull
    public final ConstraintLayout loginRequiredContainer;

    /**
     * Private; bind is the only caller and passes the nested binding it has already built.
     */
    private FragmentTalarArtsBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ActionToolbar artsFragmentAppBar,
                                     @NonNull GalnenorPaginateRecyclerView artsRecyclerView,
                                     @NonNull RelativeLayout itemsContainer,
                                     @NonNull LayoutLoginRequiredBinding loginRequiredBinding,
                                     @NonNull ConstraintLayout loginRequiredContainer) {
        this.rootView = rootView;
        this.artsFragmentAppBar = artsFragmentAppBar;
        this.artsRecyclerView = artsRecyclerView;
        this.itemsContainer = itemsContainer;
        this.loginRequiredBinding = loginRequiredBinding;
        this.loginRequiredContainer = loginRequiredContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalarArtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalarArtsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning this layout's top view for bind; parent, if given, still
        // sets its layout params.
        View root = inflater.inflate(R.layout.fragment_talar_arts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run toolbar, list, container, included section, then login container; the first
     * absent id in that order is the one reported.
     */
    @NonNull
    public static FragmentTalarArtsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.artsFragmentAppBar;
            ActionToolbar artsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (artsFragmentAppBar == null) {
                break missingId;
            }

            id = R.id.artsRecyclerView;
            GalnenorPaginateRecyclerView artsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (artsRecyclerView == null) {
                break missingId;
            }

            id = R.id.itemsContainer;
            RelativeLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.login_required_binding;
            // Found as a plain View because only its presence is checked here; its type and child
            // views are handled by the nested bind below.
            View loginRequiredBinding = ViewBindings.findChildViewById(rootView, id);
            if (loginRequiredBinding == null) {
                break missingId;
            }
            // Runs before the login_required_container check, so any failure raised by the nested
            // bind comes ahead of a missing container.
            LayoutLoginRequiredBinding binding_loginRequiredBinding = LayoutLoginRequiredBinding.bind(loginRequiredBinding);

            id = R.id.login_required_container;
            ConstraintLayout loginRequiredContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginRequiredContainer == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; the nested binding is passed in place of the
            // raw included view.
            return new FragmentTalarArtsBinding((RelativeLayout) rootView, artsFragmentAppBar,
                    artsRecyclerView, itemsContainer, binding_loginRequiredBinding,
                    loginRequiredContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
