/*
 * Shows a three-column grid of products filtered by either one category id or one tag id, with
 * infinite scrolling and retry links. The factories store the filter in the arguments bundle, and
 * initView reads it back and requests page 1 through RestApi.getProducts. A successful first page
 * fills the shared list productsActorsMain2, attaches a fresh adapter and an endless-scroll
 * listener, and that listener then calls the loadNext methods, which append later pages to the
 * same list. Because the adapter and scroll listener exist only after a first-page success, paging
 * can only start once that has happened.
 */
package com.ma.textgraphy.ui.vitrine.fragments.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.ArrayList;
import java.util.List;

public class CatHomeChild extends BaseFragment {

    /**
     * Holds the category id or the tag id, depending on isTag; a value of 0 means initView and the
     * retry link make no request at all.
     */
    private int idName=0;
    private boolean isTag=false;
    private UserInfo userInfo;
    private TextView titleText;
    private TextView retrytext;
    private RestApi restApi;
    private LanguageManage languageManage;
    private int lanng;
    private Context context;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GridLayoutManager gridLayoutManager;
    private ThemeOptions themeOptions;
    /**
     * The one list shown by the grid: first-page loads clear and refill it, later pages append to
     * it.
     */
    private List<ProductsActor> productsActorsMain2 = new ArrayList<>();
    private ProductsAdapter productsAdapter2;
    private RecyclerView recyclerView;
    private ProgressBar progressBar, progressBar2;
    private Toolbar toolTitle;
    private View cachedView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TextView loadmore;
    private SpinKitView phn;

    /**
     * Stores isTag=false and the id under "catid", which is the key initView checks first to tell
     * a category from a tag.
     */
    public static CatHomeChild newInstanceWithCat(int catid, String title){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTag", false);
        bundle.putInt("catid", catid);
        bundle.putString("title", title);
        CatHomeChild catHomeChild = new CatHomeChild();
        catHomeChild.setArguments(bundle);
        return catHomeChild;
    }

    /**
     * Stores isTag=true and the id under "tagid"; initView reads this key only when "catid" is
     * absent.
     */
    public static CatHomeChild newInstanceWithTag(int tagid, String title){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTag", true);
        bundle.putInt("tagid", tagid);
        bundle.putString("title", title);
        CatHomeChild catHomeChild = new CatHomeChild();
        catHomeChild.setArguments(bundle);
        return catHomeChild;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here so the analytics instance can be created before any view exists; initView
        // fetches the context again when the view is built.
        context = getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView);
        baseInitView(cachedView, true);
        return cachedView;
    }

    /**
     * Binds the views, reads the filter from the arguments and starts the first page request, so
     * it must run after inflation in onCreateView.
     */
    private void initView(View view) {
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        userInfo = new UserInfo(getContext());
        languageManage = new LanguageManage(getContext());
        lanng = languageManage.getLanguage();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v->{
            if (fraggerNavigation!=null) fraggerNavigation.backPress();
        });
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        loadmore = view.findViewById(R.id.retrymoretext);
        titleText = view.findViewById(R.id.titleToolbar);
        Bundle bundle = getArguments();
        // With no arguments, isTag stays false and idName stays 0, so the title stays unset and
        // nothing is loaded.
        if (bundle!=null){
            if (bundle.containsKey("catid")){
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("catid");
            }else {
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("tagid");
            }
            titleText.setText(bundle.getString("title"));
        }
        restApi = new RestApi(getContext());
        // The same layout manager is passed to each endless-scroll listener, which reads scroll
        // positions from it to decide when to load more.
        gridLayoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // For example, a category fragment built with catid 12 calls getCatProducts(1, 12), while
        // a tag fragment with tagid 12 calls getTagProducts(1, 12); an id of 0 takes neither
        // branch.
        if (!isTag&&idName!=0){
            getCatProducts(1, idName);
        }else {
            if (isTag&&idName!=0)
            getTagProducts(1, idName);
        }
        // The retry link only appears after a first-page onError; tapping it hides itself, shows
        // the main spinner and repeats the page-1 request for the same filter.
        retrytext.setOnClickListener(v->{
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            if (!isTag&&idName!=0){
                getCatProducts(1, idName);
            }
            if (isTag)
            if (idName!=0) getTagProducts(1, idName);
        });
    }

    /**
     * Requests a page of the category's products and, on success, replaces the whole grid contents
     * and rebuilds the adapter, click handlers and scroll listener; any exception thrown by
     * getProducts is swallowed, leaving the spinner as it was.
     */
    private void getCatProducts(int page, int cat) {
        try {
            // The category id goes in the argument slot after the page number, with the tag slot
            // and the remaining filters left null.
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Analytics is wrapped separately so a failure while logging cannot stop the
                    // products from being shown.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("CatId", ""+cat);
                        mFirebaseAnalytics.logEvent("JCatPageView",bundle);
                    }catch (Exception ignored){
                    }
                    // Clearing before adding makes a repeated first-page load replace the items
                    // instead of duplicating them.
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2 = new ProductsAdapter(getContext(),
                            productsActorsMain2, languageManage);
                    recyclerView.setAdapter(productsAdapter2);
                    // The listener's page count drives loadNextCatDataFromApi, which itself asks
                    // for page + 1.
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextCatDataFromApi(page, cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // The lambda's first parameter is the item list, so the tapped product's id is
                    // read from it and a ProductChild fragment is pushed.
                    productsAdapter2.setOnItemClickListener((view, position, v) -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(ProductChild.newInstance(view.get(position).getId()));
                        }
                    });
                    // A long press opens a preview dialog for the same product instead of
                    // navigating.
                    productsAdapter2.setOnItemLongClickListener((view, position, v) -> {
                        if (fraggerNavigation != null) {
                            new VitrinDialog(context, themeOptions, languageManage,
                                    userInfo).productPreview(view.get(position), fraggerNavigation).show();
                        }
                    });
                }

                // No products for this filter: only the main spinner is hidden, and the grid keeps
                // no adapter, so paging never starts.
                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                }

                // Shows the retry link; the grid is left as it was.
                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, page, cat, null, null, null, null);
        }catch (Exception ignored){}
    }
    /**
     * Same flow as getCatProducts, but the id arriving in cat is a tag id, passed in the slot
     * after the category slot, and the analytics event records it as "TagId".
     */
    private void getTagProducts(int page, int cat) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(productsActors);
                    productsAdapter2 = new ProductsAdapter(getContext(),
                            productsActorsMain2, languageManage);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("TagId", ""+cat);
                        mFirebaseAnalytics.logEvent("JTagPageView",bundle);
                    }catch (Exception ignored){
                    }
                    recyclerView.setAdapter(productsAdapter2);
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextTagDataFromApi(page, cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    productsAdapter2.setOnItemClickListener((view, position, v) -> {
                        if (fraggerNavigation != null) {
                            fraggerNavigation.pushFragment(ProductChild.newInstance(view.get(position).getId()));
                        }
                    });
                    productsAdapter2.setOnItemLongClickListener((view, position, v) -> {
                        if (fraggerNavigation != null) {
                            new VitrinDialog(context, themeOptions, languageManage,
                                    userInfo).productPreview(view.get(position), fraggerNavigation).show();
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
            }, page, null, cat, null, null, null);
        }catch (Exception ignored){}
    }

    /**
     * Appends the next page of the category to the grid; it is only reached from the scroll
     * listener, which exists once productsAdapter2 has been set, so the adapter is never null
     * here.
     */
    private void loadNextCatDataFromApi(int page, int cat) {
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            // The request is for page + 1, so if the listener reports page 1 this fetches page 2.
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.addAll(productsActors);
                    // The adapter is notified after each append so the new items are drawn.
                    productsAdapter2.notifyDataSetChanged();
                }

                // Reaching the end only hides both spinners; the listener may still ask again on
                // later scrolls.
                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // Shows the load-more link, which repeats this method with the same page
                    // argument and so asks for the same page + 1 again, not the one after it.
                    loadmore.setVisibility(View.VISIBLE);
                    loadmore.setOnClickListener(v->loadNextCatDataFromApi(page, cat));
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
            }, page + 1, cat, null, null, null, null);
        }catch (Exception ignored){}
    }

    /**
     * Tag counterpart of loadNextCatDataFromApi, with the tag id passed in the tag slot after the
     * null category slot.
     */
    private void loadNextTagDataFromApi(int page, int tag) {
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
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    loadmore.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    loadmore.setOnClickListener(v->loadNextTagDataFromApi(page, tag));
                }
            }, page + 1, null, tag, null, null, null);
        }catch (Exception ignored){}
    }

    /**
     * restApi is null-checked because it is created only in initView, which does not run if the
     * fragment is destroyed before its view is created.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (restApi!=null)restApi.destroy();
    }
}
