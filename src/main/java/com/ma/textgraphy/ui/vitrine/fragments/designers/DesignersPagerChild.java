/*
 * Shows one page of the designers pager: it fetches a paged list of designers from RestApi for
 * either the "all" or the "week" range and shows them in a single-column grid. The first
 * successful page creates three things: the adapter, a click handler that opens OwnerChild for the
 * tapped user, and an endless-scroll listener that requests further pages. Later pages are
 * appended to the shared users list, and the adapter is then refreshed. The inflated view is kept
 * in a field, so a later onCreateView returns it without loading again, and the REST client is
 * released in onDestroy.
 */
package com.ma.textgraphy.ui.vitrine.fragments.designers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsDesignerAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DesignersPagerChild extends BaseFragment {
    private RecyclerView recyclerView;
    private RestApi restApi;
    private ProductsDesignerAdapter productsAdapter;
    private TextView retryTextView;
    private SpinKitView progressBar;
    private LanguageManage languageManage;
    /**
     * Stays -1 until the first response arrives and is then fixed at 1; the adapter receives it
     * when it is built.
     */
    private int start = -1;
    /**
     * Range selector read from the arguments: 2 maps to "all" and any other value maps to "week".
     * It stays 2 when there are no arguments.
     */
    private int post_type = 2;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GridLayoutManager gridLayoutManager;

    /**
     * Collects every received page; the adapter is built over this same list, so appending to it
     * and notifying is how later pages appear.
     */
    private List<User> users = new ArrayList<>();
    private View view;

    public static DesignersPagerChild newInstance(int post_type) {
        Bundle args = new Bundle();
        args.putInt("post_type", post_type);
        DesignersPagerChild fragment = new DesignersPagerChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating and loading happen once per fragment instance. When the view already exists it
        // is returned as it is, with its adapter and loaded items.
        if (view == null) {
            view = inflater.inflate(R.layout.vitrin_top_users_fragment_child_viewpager, container, false);
            initView(view);
        }
        return view;
    }

    private void initView(final View view) {
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 for a missing key, which would select "week".
            post_type = args.getInt("post_type");
        }
        languageManage = new LanguageManage(getContext());
        progressBar = view.findViewById(R.id.progressBar10);
        retryTextView = view.findViewById(R.id.retrytext);
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        restApi = new RestApi(getContext());
        // For example, post_type 2 requests page 1 of "all", and post_type 1 requests page 1 of
        // "week".
        getProducts(1, post_type == 2 ? "all" : "week");
        gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();

    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the spinner and hides the retry text, then asks RestApi for the given page of
     * designers in range wh. On success, page 1 builds the adapter, the click handler and the
     * scroll listener, while any other page only notifies the adapter.
     */
    private void getProducts(final int page, final String wh) {
        progressBar.setVisibility(View.VISIBLE);
        retryTextView.setVisibility(View.GONE);
        try {

            restApi.getDesigners(new RestApi.OnDesignerReceived() {
                @Override
                public void onReceived(List<User> designeList) {
                    progressBar.setVisibility(View.GONE);
                    retryTextView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (start == -1) {
                        start = 1;
                    }
                    // Items are appended before the page check, so page 1 also fills the list that
                    // the new adapter wraps.
                    users.addAll(designeList);
                    if (page == 1) {
                        productsAdapter = new ProductsDesignerAdapter(getContext(), users, languageManage, start);
                        recyclerView.setAdapter(productsAdapter);
                        productsAdapter.setOnItemClickListener((items, position, userName, extra, user_verified) -> {
                            if (fraggerNavigation != null) {
                                // The user id is read from the list the adapter passes back; the
                                // name and verified flag arrive as callback arguments.
                                fraggerNavigation.pushFragment(OwnerChild.newInstance(items.get(position).getUserid(), userName, user_verified));
                            }
                        });
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                // The listener's page is offset by one before the request, so a
                                // listener page of 1 requests page 2 with the same range.
                                getProducts(page + 1, wh);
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
                    // The retry click repeats exactly the page and range that failed.
                    retryTextView.setOnClickListener(v -> getProducts(page, wh));
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onNoMore() {
                    // Only hides the indicators; the scroll listener stays attached.
                    retryTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }, page, wh);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

}
