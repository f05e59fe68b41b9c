/*
 * Wraps the tree inflated from fragment_vitrine_top_products: a CoordinatorLayout root and ten
 * required child views found by id, among them a MaterialToolbar, an AppBarLayout, a
 * TextInputEditText, a TabLayout and a ViewPager2. inflate creates the tree and passes it to bind.
 * bind resolves every child in a fixed order and builds the binding only when all ten are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class FragmentVitrineTopProductsBinding implements ViewBinding {
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resetEditTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchAppBarContainer;

    @NonNull
    public final android.view.View searchBarSpace;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar textToolbar;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout textToolbarAppBar;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textToolbarEditTextView;

    @NonNull
    public final android.widget.LinearLayout toolbarContainer;

    /**
     * Typed with the CircleImageView class from the de.hdodenhof library, so that library must be
     * on the classpath for this binding to load.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userAvatar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout vitrineTopTabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vitrineTopViewPager;

    /**
     * Private, so bind is the only way to get an instance. That is why every field can be marked
     * non-null: bind reaches this constructor only after all ten lookups succeed.
     */
    private FragmentVitrineTopProductsBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
            @NonNull androidx.appcompat.widget.AppCompatImageView resetEditTextView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout searchAppBarContainer,
            @NonNull android.view.View searchBarSpace,
            @NonNull com.google.android.material.appbar.MaterialToolbar textToolbar,
            @NonNull com.google.android.material.appbar.AppBarLayout textToolbarAppBar,
            @NonNull com.google.android.material.textfield.TextInputEditText textToolbarEditTextView,
            @NonNull android.widget.LinearLayout toolbarContainer,
            @NonNull de.hdodenhof.circleimageview.CircleImageView userAvatar,
            @NonNull com.google.android.material.tabs.TabLayout vitrineTopTabLayout,
            @NonNull androidx.viewpager2.widget.ViewPager2 vitrineTopViewPager) {
        this.rootView = rootView;
        this.container = container;
        this.resetEditTextView = resetEditTextView;
        this.searchAppBarContainer = searchAppBarContainer;
        this.searchBarSpace = searchBarSpace;
        this.textToolbar = textToolbar;
        this.textToolbarAppBar = textToolbarAppBar;
        this.textToolbarEditTextView = textToolbarEditTextView;
        this.toolbarContainer = toolbarContainer;
        this.userAvatar = userAvatar;
        this.vitrineTopTabLayout = vitrineTopTabLayout;
        this.vitrineTopViewPager = vitrineTopViewPager;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVitrineTopProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_ attributes on the root of the layout are not resolved
        // against any container. The returned tree is detached, and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVitrineTopProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when a parent is given. The call then returns the inflated root
        // instead of the parent, and bind needs that root. When attachToParent is true, addView
        // attaches the root, and a null parent throws here.
        View root = inflater.inflate(R.layout.fragment_vitrine_top_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVitrineTopProductsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the code after it, skipping the return.
        // id keeps the last id tried.
        missingId: {
            // Casting first means a root that is not a CoordinatorLayout throws ClassCastException
            // before any child is searched.
            androidx.coordinatorlayout.widget.CoordinatorLayout container = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

            // Lookups run in field order and stop at the first null. For example, if both
            // textToolbar and userAvatar are missing, the textToolbar check comes first, breaks
            // out, and the message names textToolbar only.
            id = R.id.resetEditTextView;
            androidx.appcompat.widget.AppCompatImageView resetEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (resetEditTextView == null) {
                break missingId;
            }

            id = R.id.searchAppBarContainer;
            androidx.constraintlayout.widget.ConstraintLayout searchAppBarContainer = ViewBindings
                    .findChildViewById(rootView, id);
            if (searchAppBarContainer == null) {
                break missingId;
            }

            id = R.id.searchBarSpace;
            android.view.View searchBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (searchBarSpace == null) {
                break missingId;
            }

            id = R.id.textToolbar;
            com.google.android.material.appbar.MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView,
                    id);
            if (textToolbar == null) {
                break missingId;
            }

            id = R.id.textToolbarAppBar;
            com.google.android.material.appbar.AppBarLayout textToolbarAppBar = ViewBindings.findChildViewById(rootView,
                    id);
            if (textToolbarAppBar == null) {
                break missingId;
            }

            id = R.id.textToolbarEditTextView;
            com.google.android.material.textfield.TextInputEditText textToolbarEditTextView = ViewBindings
                    .findChildViewById(rootView, id);
            if (textToolbarEditTextView == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            android.widget.LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            de.hdodenhof.circleimageview.CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.vitrineTopTabLayout;
            com.google.android.material.tabs.TabLayout vitrineTopTabLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (vitrineTopTabLayout == null) {
                break missingId;
            }

            id = R.id.vitrineTopViewPager;
            androidx.viewpager2.widget.ViewPager2 vitrineTopViewPager = ViewBindings.findChildViewById(rootView, id);
            if (vitrineTopViewPager == null) {
                break missingId;
            }

            return new FragmentVitrineTopProductsBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                    container, resetEditTextView, searchAppBarContainer, searchBarSpace, textToolbar, textToolbarAppBar,
                    textToolbarEditTextView, toolbarContainer, userAvatar, vitrineTopTabLayout, vitrineTopViewPager);
        }
        // getResourceName gives the full name in the package:type/entry form, such as one ending
        // in id/userAvatar, which is more readable in a crash than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised on purpose for a layout that lacks a required view, not
        // from dereferencing null. Handlers that catch it will see this case too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
