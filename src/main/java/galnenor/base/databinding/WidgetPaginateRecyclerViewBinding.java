/*
 * Inflates the widget_paginate_recycler_view layout, or binds an existing instance of it, and
 * exposes its ConstraintLayout root plus seven views found beneath it by ID. The inflate overloads
 * only create the view tree; bind is the single place views are resolved. It checks them in a
 * fixed order and throws a NullPointerException naming the first missing ID, so a returned binding
 * never holds a null field. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import galnenor.base.R;

public final class WidgetPaginateRecyclerViewBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns it with its ConstraintLayout
     * type rather than plain View.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout paginateLoadMoreErrorLayout;

    public final AppCompatTextView paginateLoadMoreErrorTitle;

    public final SpinKitView paginateLoadMoreSpinKit;

    public final RecyclerView paginateRecyclerView;

    public final FrameLayout paginateStateLayout;

    public final SwipeRefreshLayout paginateSwipeRefreshLayout;

    public final MaterialButton toolbarDownloadProductButton;

    private WidgetPaginateRecyclerViewBinding(ConstraintLayout rootView,
            FrameLayout paginateLoadMoreErrorLayout,
            AppCompatTextView paginateLoadMoreErrorTitle,
            SpinKitView paginateLoadMoreSpinKit, RecyclerView paginateRecyclerView,
            FrameLayout paginateStateLayout, SwipeRefreshLayout paginateSwipeRefreshLayout,
            MaterialButton toolbarDownloadProductButton) {
        this.rootView = rootView;
        this.paginateLoadMoreErrorLayout = paginateLoadMoreErrorLayout;
        this.paginateLoadMoreErrorTitle = paginateLoadMoreErrorTitle;
        this.paginateLoadMoreSpinKit = paginateLoadMoreSpinKit;
        this.paginateRecyclerView = paginateRecyclerView;
        this.paginateStateLayout = paginateStateLayout;
        this.paginateSwipeRefreshLayout = paginateSwipeRefreshLayout;
        this.toolbarDownloadProductButton = toolbarDownloadProductButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetPaginateRecyclerViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from. The
        // layout_ attributes on the layout's root element are ignored until the caller adds the
        // view somewhere with params of its own.
        return inflate(inflater, null, false);
    }

    public static WidgetPaginateRecyclerViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attach true it would return the
        // parent instead of the layout root, and bind needs the root. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.widget_paginate_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetPaginateRecyclerViewBinding.bind(root);
    }

    public static WidgetPaginateRecyclerViewBinding bind(View rootView) {
        int id;
        // Lookups run in field order and each sets id first. If paginateRecyclerView and
        // toolbarDownloadProductButton are both absent, id holds paginateRecyclerView's ID at the
        // break, so only that one appears in the exception.
        missingId: {
            id = R.id.paginateLoadMoreErrorLayout;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with this ID but another class fails with a ClassCastException
            // instead of taking the missing-view path.
            FrameLayout paginateLoadMoreErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (paginateLoadMoreErrorLayout == null) {
                break missingId;
            }

            id = R.id.paginateLoadMoreErrorTitle;
            AppCompatTextView paginateLoadMoreErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (paginateLoadMoreErrorTitle == null) {
                break missingId;
            }

            id = R.id.paginateLoadMoreSpinKit;
            SpinKitView paginateLoadMoreSpinKit = ViewBindings.findChildViewById(rootView, id);
            if (paginateLoadMoreSpinKit == null) {
                break missingId;
            }

            id = R.id.paginateRecyclerView;
            RecyclerView paginateRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paginateRecyclerView == null) {
                break missingId;
            }

            id = R.id.paginateStateLayout;
            FrameLayout paginateStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (paginateStateLayout == null) {
                break missingId;
            }

            id = R.id.paginateSwipeRefreshLayout;
            SwipeRefreshLayout paginateSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (paginateSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbarDownloadProductButton;
            MaterialButton toolbarDownloadProductButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDownloadProductButton == null) {
                break missingId;
            }

            return new WidgetPaginateRecyclerViewBinding((ConstraintLayout) rootView, paginateLoadMoreErrorLayout, paginateLoadMoreErrorTitle, paginateLoadMoreSpinKit, paginateRecyclerView, paginateStateLayout, paginateSwipeRefreshLayout, toolbarDownloadProductButton);
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID into
        // its full package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
