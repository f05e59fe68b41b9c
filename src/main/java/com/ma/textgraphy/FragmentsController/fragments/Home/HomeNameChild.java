/*
 * Shows one product category in a three-column grid and loads more pages as the user scrolls.
 * newInstance stores the category key and the toolbar title in the arguments. initView reads them
 * and requests page 1 through getProducts. On success, getProducts appends the items to
 * productsActorsList and installs the adapter plus an endless scroll listener that drives
 * loadNextDataFromApi for later pages. The inflated view and the list are kept when the view is
 * recreated, and pendingOffset records a page load still in flight so onCreateView can send it
 * again after rebuilding the RestApi.
 */
package com.ma.textgraphy.FragmentsController.fragments.Home;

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

import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class HomeNameChild extends BaseFragment {
    private LanguageManage languageManage;
    private RestApi restApi;
    private UserInfo userInfo;
    private ThemeOptions themeOptions;
    /**
     * Created in the first page's success callback; its onLoadMore hands the page number to
     * loadNextDataFromApi.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GridLayoutManager gridLayoutManager2;
    private Context context;
    private String title;

    private ProgressBar progressBar, progressBar2;
    private RecyclerView recyclerView;
    /**
     * Single backing list for the grid: the first page and every later page are appended here, so
     * a reused view keeps its items.
     */
    private final List<ProductsActor> productsActorsList = new ArrayList<>();
    private ProductsAdapter productsListAdapter;
    private TextView retrytext;
    private TextView loadmore;
    /**
     * Argument key for the category key sent to the API, which is read into title; ARG_ITEM_TITLE
     * holds the text shown in the toolbar.
     */
    private static final String ARG_ITEM = "arg_item";
    private static final String ARG_ITEM_TITLE = "arg_item_title";
    /**
     * Kept after the view is destroyed, so returning to this fragment shows the same grid instead
     * of building it again.
     */
    private View cachedView;
    /**
     * Offset of a load-more request still running, or -1 when none is; it is set before the
     * request and reset in each of its callbacks.
     */
    private int pendingOffset = -1;

    /**
     * Example: newInstance("new", label) makes the first page record the newest product as seen;
     * any other key only lists products.
     */
    public static HomeNameChild newInstance(String item , String title) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM, item);
        args.putString(ARG_ITEM_TITLE, title);
        HomeNameChild fragment = new HomeNameChild();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeNameChild() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh view is built when none is cached or the cached list is empty, for example after
        // the first page failed; initView then requests page 1 again.
        if (cachedView == null || productsActorsList.size() ==0) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
        }else{
            // The cached view is reused, but onDestroyView destroyed the previous RestApi, so a
            // new one is needed before any request.
            restApi = new RestApi(getContext());
            // A load-more request cut off by the view's destruction is sent again for the same
            // offset.
            if (pendingOffset >= 0) {
                loadNextDataFromApi(pendingOffset, title);
            }
        }
        return cachedView;
    }

    private void initView(View g) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        themeOptions = new ThemeOptions(getContext());
        Toolbar toolbar = g.findViewById(R.id.toolbar);
        TextView titleToolbar = g.findViewById(R.id.titleToolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        languageManage = new LanguageManage(getContext());
        recyclerView = g.findViewById(R.id.fragmentrecycler);
        progressBar = g.findViewById(R.id.progressBar3);
        progressBar2 = g.findViewById(R.id.progressBar6);
        retrytext = g.findViewById(R.id.retrytext);
        loadmore = g.findViewById(R.id.retrymoretext);

        // title receives the category key, not the toolbar text; the toolbar text comes from
        // ARG_ITEM_TITLE.
        Bundle bundle = getArguments();
        if(bundle != null) {
            title = bundle.getString(ARG_ITEM);
            titleToolbar.setText(bundle.getString(ARG_ITEM_TITLE));
        }
        restApi = new RestApi(getContext());
        // Three vertical columns; the same manager is handed to the endless scroll listener in
        // getProducts.
        gridLayoutManager2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();

        // Only page 1 is requested here; later pages come from the scroll listener.
        getProducts(title,1);

        // Retry repeats the first-page request with the same key and shows the main spinner while
        // it runs.
        retrytext.setOnClickListener(view -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts(title,1);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The RestApi is released with each view and created again in onCreateView when the cached
        // view is reused.
        restApi.destroy();
    }

    /**
     * Loads the first page for a category key and wires up the grid on success; because of the
     * page == 1 check, only this initial load can update the last-seen product.
     */
    private void getProducts(String title,int page) {
        // Sends the page number with the category key in the last argument slot; the four middle
        // arguments are null.
        restApi.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> productsActors) {
                // For the "new" key, the id of the first product on page 1 is stored as the last
                // one seen and the shared unseen-items count is set to 0; an empty page changes
                // neither.
                if(page == 1 && productsActors.size()>0){
                    if(title.equals("new")) {
                        userInfo.setLastVitrinSaw(productsActors.get(0).getId());
                        TapsellInfos.items_unseen = 0;
                    }
                }
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retrytext.setVisibility(View.GONE);
                // Appends the page to the shared list and builds a new adapter over it, replacing
                // any adapter the grid already had.
                productsActorsList.addAll(productsActors);
                productsListAdapter = new ProductsAdapter(getContext(), productsActorsList, languageManage);
                recyclerView.setAdapter(productsListAdapter);
                // Each successful first-page load adds its own scroll listener bound to this key.
                endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                    @Override
                    public void onLoadMore(int p, int totalItemsCount, RecyclerView view) {
                        loadNextDataFromApi(p,title);
                    }
                };
                recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                // A tap opens the product page by id and a long press shows a preview dialog; both
                // do nothing unless the fragment navigation is attached.
                productsListAdapter.setOnItemClickListener((items, position, v) -> {
                    if(fraggerNavigation != null){
                        fraggerNavigation.pushFragment(ProductChild.newInstance(((ProductsActor) items.get(position)).getId()));
                    }
                });
                productsListAdapter.setOnItemLongClickListener((items, position, v) -> {
                    if(fraggerNavigation != null){
                        new VitrinDialog(context , themeOptions , languageManage , userInfo).productPreview(items.get(position),fraggerNavigation).show();
                    }
                });
            }

            // An empty category only hides the main spinner; no retry text is shown.
            @Override
            public void onNoMore() {
                progressBar.setVisibility(View.GONE);
            }

            // Shows the retry text, whose click handler from initView requests page 1 again.
            @Override
            public void onError() {
                retrytext.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }, page,null,null,null,null,title);

    }

    /**
     * Fetches the page after offset and appends it to the grid; pendingOffset is set first so
     * onCreateView can resume this request if the view is torn down meanwhile.
     */
    private void loadNextDataFromApi(int offset,String title) {
        pendingOffset = offset;
        loadmore.setVisibility(View.GONE);
        progressBar2.setVisibility(View.VISIBLE);
        // Requests server page offset+1, so offset 1 from the scroll listener asks for page 2.
        restApi.getProducts(new RestApi.OnProductsReceived() {
            @Override
            public void onProductsReceived(List<ProductsActor> productsActors) {
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                retrytext.setVisibility(View.GONE);
                pendingOffset = -1;
                // The page joins the same list, then the adapter is told to redraw every item.
                productsActorsList.addAll(productsActors);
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
                loadmore.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                // The load-more text retries exactly this offset; with offset 2 it asks again for
                // page 3.
                loadmore.setOnClickListener(view -> {
                    loadNextDataFromApi(offset,title);
                });
            }
        }, offset+1,null,null,null,null,title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is null if no view was ever created, because it is first assigned in
        // onCreateView or initView.
        if (restApi != null) {
            restApi.destroy();
        }
    }
}
