/*
 * Fills one designers tab with a single-column list that loads more pages as the user scrolls.
 * newInstance stores post_type in the arguments, and initView reads it, maps it to a range string
 * and requests page 1. The first successful page builds the adapter over the shared users list,
 * wires row clicks to OwnerChild and attaches the endless-scroll listener. The listener requests
 * later pages, which append to the same list and only notify the adapter. The inflated view is
 * cached, so setup and the first request happen once per fragment instance. A failed request shows
 * a retry text that repeats the same page and range.
 */
package com.ma.textgraphy.FragmentsController.fragments.Designers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.Adapters.ProductsDesignerAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class DesignersPagerChild extends BaseFragment{

    private RestApi restApi;
    private RecyclerView recyclerView;
    private ProductsDesignerAdapter productsAdapter;
    private GridLayoutManager gridLayoutManager;
    private SpinKitView progressBar;
    private TextView retryTextView;

    private LanguageManage languageManage;

    /**
     * Single list instance shared with the adapter; each response is appended, never replaced.
     */
    private List<User> users = new ArrayList<>();

    private View view;

    /**
     * -1 until the first response arrives, then fixed at 1; the value is handed to the adapter
     * when it is built.
     */
    private int start = -1;
    /**
     * Defaults to 2, which maps to the "all" range when no arguments are set.
     */
    private int post_type = 2;

    public static DesignersPagerChild newInstance(int post_type) {
        Bundle args = new Bundle();
        args.putInt("post_type", post_type);
        DesignersPagerChild topUsersFragmentChild = new DesignersPagerChild();
        topUsersFragmentChild.setArguments(args);
        return topUsersFragmentChild;
    }

    public DesignersPagerChild() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view survives pager page recreation, so a second onCreateView returns it without
        // repeating initView or the first request.
        if (view == null)
        {
            view = inflater.inflate(R.layout.vitrin_top_users_fragment_child_viewpager, container,
                    false);
            initView(view);
        }
        return view;
    }

    private void initView(final View view)
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // Bundle.getInt yields 0 for a missing key, which maps to "week".
            post_type = bundle.getInt("post_type");
        }
        languageManage = new LanguageManage(getContext());
        progressBar = view.findViewById(R.id.progressBar10);
        retryTextView = view.findViewById(R.id.retrytext);
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        restApi = new RestApi(getContext());
        // 2 selects "all" and any other value "week"; for example newInstance(1) requests page 1
        // with "week".
        getProducts(1, post_type == 2 ? "all": "week");
        gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
    }

    private void scrollToTop()
    {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    /**
     * p is the page number and wh the range string; both are kept by the callbacks so retries and
     * load-more reuse them.
     */
    private void getProducts(final int p, final String wh)
    {
        progressBar.setVisibility(View.VISIBLE);
        retryTextView.setVisibility(View.GONE);
        try {

            restApi.getDesigners(new RestApi.OnDesignerReceived() {
                @Override
                public void onReceived(List<User> modelProducts) {
                    progressBar.setVisibility(View.GONE);
                    retryTextView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (start == -1) {
                        start = 1;
                    }
                    users.addAll(modelProducts);
                    // Only page 1 creates the adapter and scroll listener; later pages rely on the
                    // list having been appended above.
                    if (p == 1) {
                        productsAdapter = new ProductsDesignerAdapter(getContext(), users, languageManage, start);
                        recyclerView.setAdapter(productsAdapter);
                        // A row click opens the designer's owner screen with the clicked user's id
                        // plus the name and verified flag supplied by the adapter.
                        productsAdapter.setOnItemClickListener((users1, position1, s, dp, verified) -> {
                            if (fraggerNavigation != null)
                            {
                                fraggerNavigation.pushFragment(OwnerChild.newInstance(users1.get(position1).getUserid(), s, verified));
                            }
                        });
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                // The next request number is the listener's page count plus one,
                                // with the same range string.
                                getProducts((page + 1), wh);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    } else {
                        productsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {
                    retryTextView.setVisibility(View.VISIBLE);
                    // Retry repeats exactly the page and range that failed.
                    retryTextView.setOnClickListener(view -> getProducts(p, wh));
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onNoMore() {
                    // End of data hides both indicators and leaves the loaded list and listener in
                    // place.
                    retryTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }, p, wh);
        }
        catch (Exception ignored){}
    }


    @Override
    public void onDestroy() {
        // Releases the RestApi made in initView; it is null when no view was ever created.
        super.onDestroy();
        if (restApi != null)
        {
            restApi.destroy();
        }
    }
}
