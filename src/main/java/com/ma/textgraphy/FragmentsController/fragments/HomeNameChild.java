/*
 * Shows a three-column grid of products fetched from RestApi for one ordering key, and loads
 * further pages as the user scrolls. newInstance puts the ordering key and a display title into
 * the arguments. initView reads them, sets up the grid and requests page 1 through getProducts,
 * whose success handler installs the adapter, the click handlers and an endless-scroll listener
 * that calls loadNextDataFromApi. Every page is appended to productsActorsMain, which is kept
 * along with cachedView so that returning to the fragment reuses the inflated view and list.
 * pendingOffset records a page request still in flight so onCreateView can send it again after the
 * view was torn down.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class HomeNameChild extends BaseFragment {
    private static final String ARG_ITEM = "arg_item";
    private static final String ARG_ITEM_TITLE = "arg_item_title";
    Context context;
    int idName = 0;
    int lanng;
    TextView titleText;
    RecyclerView recyclerView;
    ProductsAdapter productsAdapter;
    ProgressBar progressBar, progressBar2;
    TextView retrytext, loadmore;
    RestApi restApi;
    LanguageManage languageManage;
    UserInfo userInfo;
    ThemeOptions themeOptions;
    GridLayoutManager gridLayoutManager2;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Every product received so far, in arrival order; the adapter is rebuilt over this list after
     * each page, and a non-empty list lets onCreateView keep the cached view.
     */
    List<ProductsActor> productsActorsMain = new ArrayList<>();
    private Parcelable recyclerViewState;
    SpinKitView phn;
    Toolbar toolTitle;
    /**
     * Ordering key sent to RestApi.getProducts; the value "new" also updates the last-seen marker
     * on the first page.
     */
    String title;
    boolean isOpened = false;
    /**
     * Inflated layout kept across onDestroyView and onCreateView so the grid and its data need not
     * be rebuilt when the fragment is shown again.
     */
    private View cachedView;
    /**
     * Page value passed to loadNextDataFromApi while its request is outstanding, -1 otherwise;
     * each callback of that request resets it to -1.
     */
    private int pendingOffset = -1;

    public HomeNameChild() {

    }

    /**
     * title is the ordering key used for requests and title2 the text shown in the header; both
     * travel in the arguments bundle.
     */
    public static HomeNameChild newInstance(String title, String title2) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ITEM, title);
        bundle.putString(ARG_ITEM_TITLE, title2);
        HomeNameChild fragment = new HomeNameChild();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh layout is built when there is none yet or when nothing was loaded, for example
        // after a failed first request, so page 1 is requested again; otherwise the earlier view
        // and list are returned as they are.
        if (cachedView == null || productsActorsMain.size() == 0) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
        } else {
            // onDestroyView destroys the previous RestApi, so a new one is needed before any
            // further request.
            restApi = new RestApi(getContext());
            // A next-page request that was still running when the view went away is sent again
            // with the same page value.
            if (pendingOffset >= 0) {
                loadNextDataFromApi(pendingOffset, title);
            }
        }
        return cachedView;
    }

    private void initView(View view) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        themeOptions = new ThemeOptions(getContext());
        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        loadmore = view.findViewById(R.id.retrymoretext);
        titleText = view.findViewById(R.id.textViewTitle);
        toolTitle = view.findViewById(R.id.toolbar_title);
        // Without arguments, title stays null and the header keeps the text from the layout.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARG_ITEM);
            titleText.setText(args.getString(ARG_ITEM_TITLE));
        }
        titleText.setTypeface(languageManage.getTypefaceMedium());
        toolTitle.setVisibility(View.VISIBLE);
        restApi = new RestApi(getContext());
        // Three products per row, scrolling vertically; the endless-scroll listener is built on
        // this manager.
        gridLayoutManager2 = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();

        getProducts(title, 1);
        retrytext.setTypeface(languageManage.getTypefaceMedium());
        loadmore.setTypeface(languageManage.getTypefaceMedium());
        // Retry reloads page 1 after a failed first request, swapping the retry text for the
        // spinner.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts(title, 1);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        restApi.destroy();
    }

    /**
     * Requests one page of products for the ordering key and current language. On success, the
     * page is appended to productsActorsMain and the adapter and handlers are rebuilt. onNoMore
     * only hides the spinner, and onError shows the retry text. Exceptions thrown while starting
     * the request are swallowed.
     */
    private void getProducts(String orderby, final int page) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    // Only the first non-empty page of the "new" ordering updates the marker: the
                    // id of its first product is stored as last seen and the unseen counter drops
                    // to 0.
                    if (page == 1) {
                        if (productsActors.size() > 0) {
                            if (orderby.equals("new")) {
                                userInfo.setLastVitrinSaw(productsActors.get(0).getId());
                                TapsellInfos.items_unseen = 0;
                            }
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);

                    productsActorsMain.addAll(productsActors);
                    // The adapter is created over the shared list, so later appends in
                    // loadNextDataFromApi extend what it shows.
                    productsAdapter = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    // Scrolling near the end passes the listener's page value to
                    // loadNextDataFromApi together with this call's ordering key.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                        @Override
                        public void onLoadMore(int pageS, int totalItemsCount, RecyclerView view) {
                            loadNextDataFromApi(pageS, orderby);
                        }
                    };

                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // A tap opens the product's detail fragment by id, and a long press shows a
                    // preview dialog; both need mFragmentNavigation and do nothing when it is
                    // null.
                    productsAdapter.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<ProductsActor> users, int pos, ImageView image) {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(users.get(pos).getId()));
                            }

                        }


                    });

                    productsAdapter.setOnItemLongClickListener((users, pos, v) -> {
                        if (mFragmentNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context, themeOptions, languageManage, userInfo);
                            vitrinDialog.productPreview(users.get(pos), mFragmentNavigation).show();
                        }
                    });


                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, orderby, languageManage.getLanguage(), page);

        } catch (Exception ex) {

        }
    }

    /**
     * Fetches the page after the given value (page + 1) and appends it; for example, a listener
     * value of 1 requests page 2. The value is held in pendingOffset until a callback arrives.
     * onError wires the load-more text to repeat the call with the same value, so a retry asks for
     * the same page again.
     */
    private void loadNextDataFromApi(final int page, String orderby) {
        pendingOffset = page;
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    pendingOffset = -1;
                    int curSize = productsActorsMain.size();
                    productsActorsMain.addAll(productsActors);

                    productsAdapter = new ProductsAdapter(getContext(), productsActorsMain, languageManage);
                    // The layout manager's state is saved before the adapter is replaced and
                    // restored afterwards, so the grid stays at the current scroll position
                    // instead of returning to the top.
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    recyclerView.setAdapter(productsAdapter);
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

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
                    loadmore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadNextDataFromApi(page, orderby);
                        }
                    });
                }
            }, orderby, languageManage.getLanguage(), page + 1);
        } catch (Exception ex) {

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is null only if onCreateView never ran.
        if (restApi != null)
            restApi.destroy();
    }
}
