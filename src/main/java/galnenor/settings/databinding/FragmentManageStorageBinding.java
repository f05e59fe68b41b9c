/*
 * Builds typed references to the views of the storage management layout, by inflating it or by
 * wrapping an existing view tree. The inflate overloads both delegate to bind. bind finds each
 * required child by ID in a fixed order, stops at the first one missing and reports it. Only when
 * all are present does it call the private constructor. The root CoordinatorLayout serves both as
 * getRoot's result and as storageManageCoordinatorLayout.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.card.InformationView;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

public final class FragmentManageStorageBinding implements ViewBinding {
    public final InformationView manageStorageInfoCard;
    public final Space navigationBar;
    public final Space navigationBar2;
    public final SimpleToolbar storageManageAppBar;
    public final CoordinatorLayout storageManageCoordinatorLayout;
    public final FrameLayout storageManageFrameLayout;
    public final NestedScrollView storageManageLinearLayout;
    public final RecyclerView storageManageRecyclerView;
    /**
     * Same object as storageManageCoordinatorLayout when the binding comes from bind.
     */
    private final CoordinatorLayout rootView;

    private FragmentManageStorageBinding(CoordinatorLayout rootView,
            InformationView manageStorageInfoCard,
            Space navigationBar,
            Space navigationBar2,
            SimpleToolbar storageManageAppBar,
            CoordinatorLayout storageManageCoordinatorLayout,
            FrameLayout storageManageFrameLayout,
            NestedScrollView storageManageLinearLayout,
            RecyclerView storageManageRecyclerView) {
        this.rootView = rootView;
        this.manageStorageInfoCard = manageStorageInfoCard;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.storageManageAppBar = storageManageAppBar;
        this.storageManageCoordinatorLayout = storageManageCoordinatorLayout;
        this.storageManageFrameLayout = storageManageFrameLayout;
        this.storageManageLinearLayout = storageManageLinearLayout;
        this.storageManageRecyclerView = storageManageRecyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the inflated root keeps no container layout params and stays
     * detached.
     */
    public static FragmentManageStorageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentManageStorageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root itself instead of parent, so bind
        // receives the right tree. Attachment happens by hand afterwards, and a null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_manage_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order except for the root, which is cast rather than searched. A
     * root that is not a CoordinatorLayout throws ClassCastException once the first four lookups
     * succeed.
     */
    public static FragmentManageStorageBinding bind(View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // The ID reported after a break is the first one missing in this order. If only
        // storageManageRecyclerView is absent, the six earlier checks pass and the cast succeeds,
        // and the message then names id/storageManageRecyclerView.
        missingId: {
            id = R.id.manageStorageInfoCard;
            InformationView manageStorageInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (manageStorageInfoCard == null) {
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

            id = R.id.storageManageAppBar;
            SimpleToolbar storageManageAppBar = ViewBindings.findChildViewById(rootView, id);
            if (storageManageAppBar == null) {
                break missingId;
            }

            // The root view is used here rather than a lookup result, so this field needs no ID
            // check.
            CoordinatorLayout storageManageCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.storageManageFrameLayout;
            FrameLayout storageManageFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageManageFrameLayout == null) {
                break missingId;
            }

            id = R.id.storageManageLinearLayout;
            NestedScrollView storageManageLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageManageLinearLayout == null) {
                break missingId;
            }

            id = R.id.storageManageRecyclerView;
            RecyclerView storageManageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (storageManageRecyclerView == null) {
                break missingId;
            }

            // navigationBar and navigationBar2 are both Space, so their argument positions must
            // match the constructor's parameter order; a swap would compile and silently bind each
            // field to the other view.
            return new FragmentManageStorageBinding((CoordinatorLayout) rootView,
                    manageStorageInfoCard, navigationBar, navigationBar2, storageManageAppBar,
                    storageManageCoordinatorLayout, storageManageFrameLayout,
                    storageManageLinearLayout, storageManageRecyclerView);
        }
        // Converts the failing numeric ID to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
