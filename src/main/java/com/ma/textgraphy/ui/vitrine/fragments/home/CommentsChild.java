/*
 * Shows the comments of one product, identified by the id and title given to newInstance, in a
 * vertical list ordered by "likes". getComments loads page 1 into a new adapter and attaches an
 * endless-scroll listener that requests the following pages, which are appended to commentList. A
 * full spinner and a retry text serve the first page, and a second spinner and a "load more" text
 * serve later pages. The view is rebuilt while no comments are held; otherwise the cached view is
 * reused with a fresh client and adapter.
 */
package com.ma.textgraphy.ui.vitrine.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.Comment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductCommentsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentsChild extends BaseFragment {
    /**
     * Argument keys shared by newInstance and initView for the product id and the toolbar title.
     */
    private static final String ARG_ITEM = "arg_item";
    private static final String ARG_ITEM_TITLE = "arg_item_title";

    private RecyclerView recyclerView;
    private int productId;
    private RestApi restApi;

    private List<Comment> commentList = new ArrayList<>();
    private ProductCommentsAdapter commentsAdapter;
    private ProgressBar progressBar;
    private TextView retryTV;
    private TextView loadMoreTV;
    private ProgressBar progressBar2;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager gridLayoutManager2;
    private UserInfo userInfo;


    private View cachedView;

    public static CommentsChild newInstance(String title, int productId) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM, productId);
        args.putString(ARG_ITEM_TITLE, title);
        CommentsChild fragment = new CommentsChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated again when it was never created or when commentList is empty, for
        // example after the first load failed or returned nothing, so the fragment starts again
        // from page 1.
        if (cachedView == null || (commentList.size() == 0)) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
            baseInitView(cachedView, false);
        } else {
            // The REST client and the adapter holding it are replaced on reuse, because
            // onDestroyView destroys the previous client.
            restApi = new RestApi(getContext());
            commentsAdapter = new ProductCommentsAdapter(commentList, true, restApi, userInfo);
            recyclerView.setAdapter(commentsAdapter);
        }
        return cachedView;
    }

    private void initView(View view) {
        userInfo = new UserInfo(getContext());
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView titleToolbar = view.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retryTV = view.findViewById(R.id.retrytext);
        loadMoreTV = view.findViewById(R.id.retrymoretext);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments productId stays 0 and the toolbar title is left unset.
            productId = args.getInt(ARG_ITEM);
            titleToolbar.setText(args.getString(ARG_ITEM_TITLE));
        }

        restApi = new RestApi(getContext());
        gridLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();
        // The first load always asks for page 1 ordered by "likes"; the retry text below repeats
        // exactly this call after resetting the indicators.
        getComments(productId, 1, "likes");

        retryTV.setOnClickListener(v -> {
            retryTV.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getComments(productId, 1, "likes");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        restApi.destroy();
    }

    /**
     * Picks indicators by page: page 1 uses progressBar and retryTV, and later pages use
     * progressBar2 and loadMoreTV. It then requests that page of productId's comments in the given
     * order.
     */
    private void getComments(final int productId, final int page, final String orderby) {
        if (page == 1) {
            progressBar.setVisibility(View.VISIBLE);
            retryTV.setVisibility(View.GONE);
        } else {
            progressBar2.setVisibility(View.VISIBLE);
            loadMoreTV.setVisibility(View.GONE);
        }
        restApi.getProductComments(new RestApi.OnCommentsReceived() {
            @Override
            public void onCommentsReceived(List<Comment> comments) {
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retryTV.setVisibility(View.GONE);
                if (page == 1) {
                    // Page 1 replaces commentList with the received list object itself, so later
                    // pages are added into that object and the adapter built on it shows them.
                    commentList = comments;
                    commentsAdapter = new ProductCommentsAdapter(commentList, true, restApi, userInfo);
                    recyclerView.setAdapter(commentsAdapter);
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            // Offsets the listener's page by one: a listener page of 1 requests
                            // page 2 with the same product and order.
                            getComments(productId, page + 1, orderby);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                } else {
                    // Later pages are appended rather than replaced, so the scroll position and
                    // earlier items stay in place.
                    commentList.addAll(comments);
                    commentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNoMore() {
                // Hides both spinners but leaves the retry texts as they are.
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                // A failed first page shows retryTV, whose listener was set in initView. A failed
                // later page shows loadMoreTV and binds it to repeat that exact page and order.
                if (page == 1) {
                    retryTV.setVisibility(View.VISIBLE);
                } else {
                    loadMoreTV.setVisibility(View.VISIBLE);
                    loadMoreTV.setOnClickListener(v -> getComments(productId, page, orderby));
                }
            }
        }, page, productId, orderby);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

}
