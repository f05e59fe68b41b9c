/*
 * Binds the fragment_vitrine_product_comments layout's toolbar parts, avatar, spacer and paginated
 * comments list to public final fields. Either inflate overload creates the root and passes it to
 * bind. bind checks nine child ids in a fixed order and either builds the instance or throws an
 * exception naming the first id it could not find.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.vitrine.R;

/**
 * All fields are filled only by bind, which rejects any null lookup before calling the private
 * constructor, so none of them is null.
 */
public final class FragmentVitrineProductCommentsBinding implements ViewBinding {
    public final Space bottomMarginSpace;
    public final CoordinatorLayout container;
    public final MaterialToolbar textToolbar;
    public final AppBarLayout textToolbarAppBar;
    public final LinearLayout toolbarContent;
    public final TextView toolbarProductName;
    public final MaterialButton toolbarRateProductButton;
    public final View toolbarStatusBar;
    public final CircleImageView userAvatar;
    public final GalnenorPaginateRecyclerView usersCommentsRecyclerView;
    private final CoordinatorLayout rootView;

    /**
     * Arguments are matched by position to the call in bind, and their order must stay in step
     * with it.
     */
    private FragmentVitrineProductCommentsBinding(CoordinatorLayout rootView, Space bottomMarginSpace, CoordinatorLayout container, MaterialToolbar textToolbar, AppBarLayout textToolbarAppBar, LinearLayout toolbarContent, TextView toolbarProductName, MaterialButton toolbarRateProductButton, View toolbarStatusBar, CircleImageView userAvatar, GalnenorPaginateRecyclerView usersCommentsRecyclerView) {
        this.rootView = rootView;
        this.bottomMarginSpace = bottomMarginSpace;
        this.container = container;
        this.textToolbar = textToolbar;
        this.textToolbarAppBar = textToolbarAppBar;
        this.toolbarContent = toolbarContent;
        this.toolbarProductName = toolbarProductName;
        this.toolbarRateProductButton = toolbarRateProductButton;
        this.toolbarStatusBar = toolbarStatusBar;
        this.userAvatar = userAvatar;
        this.usersCommentsRecyclerView = usersCommentsRecyclerView;
    }

    public static FragmentVitrineProductCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It is also passed to the inflater so
     * the root gets layout parameters suited to that parent.
     */
    public static FragmentVitrineProductCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vitrine_product_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stores each id in id before its lookup, so the labelled break leaves the failing id in place
     * for the error message.
     */
    public static FragmentVitrineProductCommentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomMarginSpace;
            // The explicit cast matches the generic return type and changes nothing: a view with
            // this id that is not a Space still fails with ClassCastException.
            Space bottomMarginSpace = (Space) ViewBindings.findChildViewById(rootView, id);

            if (bottomMarginSpace == null) {
                break missingId;
            }
            // Requires the root to be a CoordinatorLayout. This is checked only after
            // bottomMarginSpace is found.
            CoordinatorLayout container = (CoordinatorLayout) rootView;
            id = R.id.textToolbar;
            MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);

            if (textToolbar == null) {
                break missingId;
            }
            id = R.id.textToolbarAppBar;
            AppBarLayout textToolbarAppBar = ViewBindings.findChildViewById(rootView, id);

            if (textToolbarAppBar == null) {
                break missingId;
            }
            id = R.id.toolbarContent;
            LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);

            if (toolbarContent == null) {
                break missingId;
            }
            id = R.id.toolbarProductName;
            TextView toolbarProductName = ViewBindings.findChildViewById(rootView, id);

            if (toolbarProductName == null) {
                break missingId;
            }
            id = R.id.toolbarRateProductButton;
            MaterialButton toolbarRateProductButton = ViewBindings.findChildViewById(rootView, id);

            if (toolbarRateProductButton == null) {
                break missingId;
            }
            id = R.id.toolbarStatusBar;
            View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);

            if (toolbarStatusBar == null) {
                break missingId;
            }
            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);

            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.usersCommentsRecyclerView;
            // The comments list uses the paginating RecyclerView subclass from the base module, so
            // a plain RecyclerView with this id would fail the inferred cast.
            GalnenorPaginateRecyclerView usersCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (usersCommentsRecyclerView == null) {
                break missingId;
            }

            // The root is cast once more for the private root field, so the container and root
            // fields hold the same object.
            return new FragmentVitrineProductCommentsBinding((CoordinatorLayout) rootView, bottomMarginSpace, container, textToolbar, textToolbarAppBar, toolbarContent, toolbarProductName, toolbarRateProductButton, toolbarStatusBar, userAvatar, usersCommentsRecyclerView);
        }
        // Example: a layout without toolbarContent leaves id at R.id.toolbarContent, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
