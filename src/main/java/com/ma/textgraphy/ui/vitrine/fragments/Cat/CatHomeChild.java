/*
 * Shows a three-column grid of products for one category or one tag, loading more pages from
 * RestApi as the user scrolls. The factories store either "catid" or "tagid", together with an
 * isTag flag and a title. initView reads these into isTag and idName and calls getCatProducts or
 * getTagProducts for page 1. A first-page success clears and refills productsActorsMain2, builds a
 * ProductsAdapter over it, and attaches an EndlessRecyclerViewScrollListener whose onLoadMore
 * calls loadNextCatDataFromApi or loadNextTagDataFromApi; these append to the same list. A tap
 * opens a product screen, a long press opens a preview dialog, and restApi is released in
 * onDestroy.
 */
package com.ma.textgraphy.ui.vitrine.fragments.Cat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.Home.ProductChild;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.ArrayList;
import java.util.List;

public class CatHomeChild extends BaseFragment {
    private GridLayoutManager gridLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LanguageManage languageManage;
    private UserInfo userInfo;
    private ThemeOptions themeOptions;
    /**
     * Picks which request path is used: false for a category, true for a tag. It is set from the
     * arguments in initView.
     */
    private boolean isTag = false;
    /**
     * idName holds the category or tag id from the arguments; while it is 0, no request is made.
     */
    private int idName = 0,lanng;
    private View cachedView;
    private SpinKitView phn;
    /**
     * Backing list shared by every load: first-page loads clear and refill it, next-page loads
     * append to it, and then the adapter is notified.
     */
    private List<ProductsActor> productsActorsMain2 =  new ArrayList<>();
    private ProductsAdapter productsAdapter2;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ProgressBar progressBar2;
    private TextView titleText;
    private Toolbar toolTitle;
    private RestApi restApi;
    /**
     * retrytext re-runs the first-page load, and loadmore re-runs a failed next-page load.
     */
    private TextView retrytext,loadmore;
    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Category variant: only "catid" is stored, and that key is what initView tests to choose the
     * category branch.
     */
    public static CatHomeChild newInstanceWithCat(int id , String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTag", false);
        bundle.putInt("catid", id);
        bundle.putString("title", title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Tag variant: "tagid" is stored instead of "catid", so initView takes its else branch and
     * reads the tag id.
     */
    public static CatHomeChild newInstanceWithTag(int tag , String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTag", true);
        bundle.putInt("tagid", tag);
        bundle.putString("title", title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is captured here so FirebaseAnalytics can be created before any view exists;
        // initView refreshes it later.
        context = getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView);
        return cachedView;
    }

    /**
     * Must run after the arguments are set, because it reads them to decide which first-page
     * request to send. With no arguments, idName stays 0, the title is left unset and neither
     * request starts.
     */
    private void initView(View view) {
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        userInfo = new UserInfo(getContext());
        languageManage = new LanguageManage(getContext());
        lanng = languageManage.getLanguage();
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        loadmore = view.findViewById(R.id.retrymoretext);
        titleText = view.findViewById(R.id.titleToolbar);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Whether "catid" is present decides which id key is read. isTag is read from the same
            // bundle in both branches, and a missing key gives false or 0.
            if(bundle.containsKey("catid")) {
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("catid");
            }else {
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("tagid");
            }
            titleText.setText(bundle.getString("title"));
        }

        restApi = new RestApi(getContext());
        // Three columns per row; this same gridLayoutManager is handed to every scroll listener
        // created later.
        gridLayoutManager = new GridLayoutManager(getContext(), 3,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // idName holds either a category id or a tag id depending on isTag
        if(!isTag && idName!=0)
            getCatProducts(1,idName);
        else if(isTag && idName!=0)
            getTagProducts(1,idName);
        // Retry makes the same branch choice as the initial load and always starts again from page
        // 1.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            if(!isTag && idName!=0)
                getCatProducts(1,idName);
            else if(isTag && idName!=0)
                getTagProducts(1,idName);
        });
    }


    /**
     * Loads page 1 for category cat. The id goes in the category slot of getProducts, the position
     * right after the page number, and the other filters are null. Exceptions thrown while
     * starting the request are swallowed.
     */
    private void getCatProducts(final int page, final int cat) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // The analytics call has its own try, so a logging failure does not stop the
                    // list from being shown.
                    try{
                        Bundle bundle = new Bundle();
                        bundle.putString("CatId",""+cat);
                        mFirebaseAnalytics.logEvent("JCatPageView", bundle);
                    }catch (Exception ignored) {}
                    // Clearing and then calling addAll keeps the same list object that the
                    // next-page methods append to.
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2 = new ProductsAdapter(getContext(), productsActorsMain2, languageManage);
                    recyclerView.setAdapter(productsAdapter2);
                    // onLoadMore passes the listener's page value on unchanged, and
                    // loadNextCatDataFromApi requests page + 1; a reported page 1 therefore asks
                    // the server for page 2.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextCatDataFromApi(page,cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    productsAdapter2.setOnItemClickListener((list, pos, view) -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(ProductChild.newInstance(list.get(pos).getId()));
                        }
                    });
                    // A long press opens a preview dialog for the item instead of navigating; the
                    // dialog is also given fraggerNavigation.
                    productsAdapter2.setOnItemLongClickListener((list, pos, view) -> {
                        if (fraggerNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context,themeOptions,languageManage,userInfo);
                            vitrinDialog.productPreview(list.get(pos),fraggerNavigation).show();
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
            },page,cat,null,null,null,null);
        }catch (Exception ignored){}


    }
    /**
     * Same flow as getCatProducts, but the id is placed in the third getProducts slot, the tag
     * position. The analytics event is "JTagPageView" with the key "TagId".
     */
    private void getTagProducts(final int page, final int cat) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2 = new ProductsAdapter(getContext(), productsActorsMain2, languageManage);
                    // Logged after the adapter is built but before it is attached; the try keeps
                    // an analytics failure from blocking setAdapter.
                    try{
                        Bundle bundle = new Bundle();
                        bundle.putString("TagId",""+cat);
                        mFirebaseAnalytics.logEvent("JTagPageView", bundle);
                    }catch (Exception ignored) {}
                    recyclerView.setAdapter(productsAdapter2);
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextTagDataFromApi(page,cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    productsAdapter2.setOnItemClickListener((list, pos, view) -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(ProductChild.newInstance(list.get(pos).getId()));
                        }
                    });
                    productsAdapter2.setOnItemLongClickListener((list, pos, view) -> {
                        if (fraggerNavigation != null) {
                            VitrinDialog vitrinDialog = new VitrinDialog(context,themeOptions,languageManage,userInfo);
                            vitrinDialog.productPreview(list.get(pos),fraggerNavigation).show();
                        }
                    });


                }
                @Override
                public void onNoMore() { progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onError() {        retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            },page,null,cat,null,null,null);

        }catch (Exception ignored){}
    }


    /**
     * Appends the next page of category results. loadmore is hidden first so that a repeat call
     * from its click handler starts clean, and progressBar2 is shown while the request runs.
     */
    private void loadNextCatDataFromApi(final int page, final int cat) {
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Results are appended to the shared list, then notifyDataSetChanged redraws
                    // the grid. productsAdapter2 was set by the first-page success, which is also
                    // what created the scroll listener that calls this method.
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2.notifyDataSetChanged();
                }
                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
                // On failure, loadmore is shown and bound to retry with the same page argument, so
                // the same next page (page + 1) is requested again.
                @Override
                public void onError() {
                    loadmore.setVisibility(View.VISIBLE);
                    loadmore.setOnClickListener(view -> {
                        loadNextCatDataFromApi(page,cat);
                    });
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
            },page+1,cat,null,null,null,null);

        }catch (Exception ignored){}
    }

 /**
  * Tag counterpart of loadNextCatDataFromApi: the id goes in the tag slot, and a failure rebinds
  * loadmore to this method with the same page.
  */
 private void loadNextTagDataFromApi(final int page, final int tag) {
     loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2.notifyDataSetChanged();
                }
                @Override
                public void onNoMore() { progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
                @Override
                public void onError() {
                    loadmore.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    loadmore.setOnClickListener(view -> {
                        loadNextTagDataFromApi(page,tag);
                    });
                }
            },page+1,null,tag,null,null,null);

        }catch (Exception ignored){}
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is built in initView, so it is still null if no view was created.
        if(restApi != null)
            restApi.destroy();
    }
}
