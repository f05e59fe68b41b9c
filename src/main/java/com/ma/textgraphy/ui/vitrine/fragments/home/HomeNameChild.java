/*
 * Shows one category of products in a three-column grid, loading page 1 when the view is first
 * built and further pages as the user scrolls. getProducts handles the first page: it appends to
 * productsActorsList, installs a fresh adapter and scroll listener, and wires tap and long-press
 * actions. loadNextDataFromApi handles later pages by appending to the same list and refreshing
 * the adapter. The inflated view is cached across view rebuilds, and pendingOffset records a
 * later-page request still in flight so that onCreateView can reissue it. RestApi is destroyed
 * with the view and recreated when the cached view is reused.
 */
package com.ma.textgraphy.ui.vitrine.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeNameChild extends BaseFragment {

    /**
     * Key for the string sent to the API as the category filter; initView stores it in the title
     * field.
     */
    private static final String ARG_ITEM = "arg_item";
    /**
     * Key for the text shown in the toolbar.
     */
    private static final String ARG_ITEM_TITLE = "arg_item_title";
    /**
     * Kept so that returning to this fragment reuses the already populated view instead of
     * inflating and loading again.
     */
    private View cachedView;
    /**
     * Page number of a later-page request that has not finished yet, or -1 when none is pending.
     */
    private int pendingOffset = -1;
    private final List<ProductsActor> productsActorsList = new ArrayList<>();
    /**
     * Holds the ARG_ITEM value, not the displayed title, and is passed as the category to every
     * request.
     */
    private String title;
    private ProgressBar progressBar, progressBar2;
    private TextView retrytext,loadmore;
    private ProductsAdapter productsListAdapter;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager2;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private RestApi restApi;
    private LanguageManage languageManage;
    private Context context;
    private UserInfo userInfo;
    private ThemeOptions themeOptions;

    public HomeNameChild() {
    }

    /**
     * param1 becomes the category filter and param2 the toolbar text.
     */
    public static HomeNameChild newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM, param1);
        args.putString(ARG_ITEM_TITLE, param2);
        HomeNameChild fragment = new HomeNameChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilds from scratch when there is no cached view or nothing was loaded yet, so a
        // cached but empty screen gets a fresh page-1 request instead of being shown empty.
        if (cachedView == null || productsActorsList.size() == 0) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
            baseInitView(cachedView, true);
        } else {
            // onDestroyView destroyed the previous RestApi, so a reused view needs a new one
            // before any request.
            restApi = new RestApi(getContext());
            // A later-page request cut off by the view teardown is repeated; for example,
            // pendingOffset 2 reissues loadNextDataFromApi(2, title), which asks for page 3.
            if (pendingOffset >= 0)
                loadNextDataFromApi(pendingOffset, title);
        }
        return cachedView;
    }

    private void initView(View v) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        themeOptions = new ThemeOptions(getContext());

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        TextView titletool = v.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> {
            if (fraggerNavigation != null)
                fraggerNavigation.backPress();
        });

        languageManage = new LanguageManage(getContext());

        recyclerView = v.findViewById(R.id.fragmentrecycler);
        progressBar = v.findViewById(R.id.progressBar3);
        progressBar2 = v.findViewById(R.id.progressBar6);
        retrytext = v.findViewById(R.id.retrytext);
        loadmore = v.findViewById(R.id.retrymoretext);
        // Without arguments, title stays null and the toolbar keeps the text from its layout.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString(ARG_ITEM);
            titletool.setText(bundle.getString(ARG_ITEM_TITLE));
        }
        restApi = new RestApi(getContext());

        gridLayoutManager2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();

        // Starts the first page at once; the results arrive through the callbacks in getProducts.
        getProducts(title, 1);

        // Retry always restarts from page 1 with the same category.
        retrytext.setOnClickListener(view -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts(title, 1);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the client's work when the view goes away; onCreateView makes a new client if the
        // cached view is reused.
        restApi.destroy();
    }

    /**
     * Loads page `page` for category cat and rebuilds the grid around the accumulated results.
     */
    private void getProducts(String cat, int page) {
        restApi.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> allItems) {
                // remember the newest item seen in the "new" list
                if (page == 1) {
                    if (allItems.size() > 0)
                        if (cat.equals("new")) {
                            // The first item's id is stored as the last one seen and the shared
                            // unseen counter is zeroed; empty pages and other categories leave
                            // both untouched.
                            userInfo.setLastVitrinSaw(allItems.get(0).getId());
                            TapsellInfos.items_unseen = 0;
                        }
                }
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retrytext.setVisibility(View.GONE);

                // Appends rather than replaces, so a retry after items were already loaded adds to
                // what is there.
                productsActorsList.addAll(allItems);

                // A new adapter is built on each response, over the whole accumulated list.
                productsListAdapter = new ProductsAdapter(getContext(), productsActorsList,languageManage);
                recyclerView.setAdapter(productsListAdapter);

                // The listener's page number is handed on unchanged, and loadNextDataFromApi
                // requests the page after it; a listener reporting 1 leads to a request for page
                // 2.
                endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        loadNextDataFromApi(page,cat);
                    }
                };

                recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

                // A tap opens the product's detail fragment by id and a long press shows a preview
                // dialog; both do nothing when no navigation is attached.
                productsListAdapter
                        .setOnItemClickListener((items, position, view) -> {
                            if (fraggerNavigation != null)
                                fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position)
                                        .getId()));});
                productsListAdapter
                        .setOnItemLongClickListener((items, position, view) -> {
                            if (fraggerNavigation != null) {
                                new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(items.get(position), fraggerNavigation).show();
                            }
                        });
            }

            @Override
            public void onNoMore() {
                // Only the main spinner is hidden; the list keeps whatever was already loaded.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // Shows the retry text, whose click restarts page 1.
                retrytext.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }, page, null, null, null, null, cat);
    }

    /**
     * Fetches the page after `page` and appends it. pendingOffset is set first so an interrupted
     * request can be repeated, and every callback resets it to -1.
     */
    private void loadNextDataFromApi(int page, String cat) {
        pendingOffset = page;
        loadmore.setVisibility(View.GONE);
        progressBar2.setVisibility(View.VISIBLE);
        restApi.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> allItems) {
                pendingOffset = -1;
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retrytext.setVisibility(View.GONE);

                productsActorsList.addAll(allItems);
                // The adapter was built with productsActorsList, so it is told to redraw after the
                // append.
                productsListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onNoMore() {
                pendingOffset = -1;
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                pendingOffset = -1;
                // The load-more text becomes a retry button that requests the same page again.
                loadmore.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                loadmore.setOnClickListener(view -> {
                    loadNextDataFromApi(page,cat);
                });
            }
        }, page + 1, null, null, null, null, cat);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is null if the view was never created; destroy may run here after onDestroyView
        // has already called it.
        if (restApi != null)
            restApi.destroy();
    }

}
