/*
 * Shows a three-column grid of products for either one category or one tag, chosen by the factory
 * that created it, with endless scrolling for further pages. initView reads the id, mode and title
 * from the arguments and requests page 1. That callback resets the shared product list, builds the
 * adapter, logs an analytics page view and attaches a scroll listener that requests later pages,
 * which append to the same list. Taps open a product, long presses open a preview dialog, and
 * failures show either a full retry label or a load-more label that repeats the failed page.
 */
package com.ma.textgraphy.FragmentsController.fragments.Cat;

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
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Home.ProductChild;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class CatHomeChild extends BaseFragment {

    /**
     * Category or tag id from the arguments; 0 means none was given and no request is made.
     */
    private int idName=0;
    private boolean isTag = false;
    private View cachedView;
    private RecyclerView recyclerView;
    private RestApi restApi;
    private Context context;
    private TextView retrytext,loadmore,titleText;
    private Toolbar toolTitle;
    private ProductsAdapter productsAdapter2;
    private LanguageManage languageManage;
    private UserInfo userInfo;
    private ThemeOptions themeOptions;
    private SpinKitView phn;
    /**
     * Backing list for the adapter: cleared and refilled on each first-page success and appended
     * to by each load-more.
     */
    private List<ProductsActor> productsActorsMain2=new ArrayList<>();
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar,progressBar2;
    private int lanng;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Category mode: stores isTag false with the id under catid, the key initView checks first.
     */
    public static CatHomeChild newInstanceWithCat(int id, String title) {
        Bundle arg = new Bundle();
        arg.putBoolean("isTag", false);
        arg.putInt("catid",id);
        arg.putString("title",title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(arg);
        return fragment;
    }
    /**
     * Tag mode: the id goes under tagid, which initView reads when catid is absent.
     */
    public static CatHomeChild newInstanceWithTag(int id, String title) {
        Bundle arg = new Bundle();
        arg.putBoolean("isTag", true);
        arg.putInt("tagid",id);
        arg.putString("title",title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is kept for FirebaseAnalytics, whose instance the request callbacks use to
        // log page views.
        context=getContext();
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView);
        return cachedView;
    }

    private void initView(View cachedView) {
        context=getContext();
        themeOptions=new ThemeOptions(getContext());
        userInfo=new UserInfo(getContext());
        languageManage=new LanguageManage(getContext());
        lanng=languageManage.getLanguage();
        androidx.appcompat.widget.Toolbar toolbar = cachedView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> {
            if (fraggerNavigation!=null)
                fraggerNavigation.backPress();
        });
        recyclerView=cachedView.findViewById(R.id.fragmentrecycler);
        progressBar=cachedView.findViewById(R.id.progressBar3);
        progressBar2=cachedView.findViewById(R.id.progressBar6);
        retrytext=cachedView.findViewById(R.id.retrytext);
        loadmore=cachedView.findViewById(R.id.retrymoretext);
        titleText=cachedView.findViewById(R.id.titleToolbar);
        // With no arguments, isTag stays false and idName 0, so neither request below runs.
        // Example: newInstanceWithTag(7, t) has no catid key, so isTag becomes true and idName 7.
        Bundle bundle = getArguments();
        if(bundle != null) {
            if (bundle.containsKey("catid")) {
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("catid");
            } else {
                isTag = bundle.getBoolean("isTag");
                idName = bundle.getInt("tagid");
            }
            titleText.setText(bundle.getString("title"));
        }
        restApi=new RestApi(getContext());
        // Three columns; the endless scroll listeners are built on this same manager.
        gridLayoutManager=new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // Category request when isTag is false and the id is nonzero, tag request when isTag is
        // true and the id is nonzero, otherwise nothing.
        if (!isTag && idName!=0)
            getCatProducts(1,idName);
        else if (isTag){
            if (idName!=0)
                getTagProducts(1,idName);
        }
        // Retry repeats the first-page choice above with the same rules, after hiding the label
        // and showing the main spinner.
        retrytext.setOnClickListener(g->{
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            if (!isTag && idName!=0)
                getCatProducts(1,idName);
            else if (isTag){
                if (idName!=0)
                    getTagProducts(1,idName);
            }
        });
    }

    /**
     * Loads page 1 of a category; the category id fills the argument after the page and the tag
     * argument is null, the reverse of getTagProducts.
     */
    private void getCatProducts(int page, int cat) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // The analytics call has its own try so an exception there cannot stop the
                    // list from being shown.
                    try {
                        Bundle bundl = new Bundle();
                        bundl.putString("CatId",""+cat);
                        mFirebaseAnalytics.logEvent("JCatPageView", bundl);
                    } catch (Exception e) {
                    }
                    // Clearing before adding makes a retry replace the rows instead of duplicating
                    // them.
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(products);
                    productsAdapter2=new ProductsAdapter(getContext(),productsActorsMain2,languageManage);
                    recyclerView.setAdapter(productsAdapter2);
                    // The listener passes a page value and loadNextCatDataFromApi requests page+1
                    // of it, so each load-more asks for the page after the one the listener
                    // reports.
                    endlessRecyclerViewScrollListener=new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextCatDataFromApi(page,cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    // Tap opens the product by id; long press shows a preview dialog, which is
                    // given fraggerNavigation and so is only built when that is set.
                    productsAdapter2.setOnItemClickListener((items, position, v) -> {
                        if (fraggerNavigation!=null)
                            fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position).getId()));
                    });
                    productsAdapter2.setOnItemLongClickListener((items, position, v) -> {
                        if (fraggerNavigation!=null)
                            new VitrinDialog(context,themeOptions,languageManage,userInfo).productPreview(items.get(position),fraggerNavigation).show();
                    });
                }
                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // Shows the retry label, whose click handler starts again from page 1.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            },page,cat,null,null,null,null);
        } catch (Exception ignored) {
        }
    }
    /**
     * Same flow as getCatProducts, with the tag id in the tag argument and the category argument
     * null; the analytics event records the tag id under TagId.
     */
    private void getTagProducts(int page, int tag) {
        try {
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.clear();
                    productsActorsMain2.addAll(products);
                    productsAdapter2=new ProductsAdapter(getContext(),productsActorsMain2,languageManage);
                    try {
                        Bundle bundl = new Bundle();
                        bundl.putString("TagId",""+tag);
                        mFirebaseAnalytics.logEvent("JTagPageView", bundl);
                    } catch (Exception e) {
                    }
                    recyclerView.setAdapter(productsAdapter2);
                    endlessRecyclerViewScrollListener=new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadNextTagDataFromApi(page,tag);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    productsAdapter2.setOnItemClickListener((items, position, v) -> {
                        if (fraggerNavigation!=null)
                            fraggerNavigation.pushFragment(ProductChild.newInstance(items.get(position).getId()));
                    });
                    productsAdapter2.setOnItemLongClickListener((items, position, v) -> {
                        if (fraggerNavigation!=null)
                            new VitrinDialog(context,themeOptions,languageManage,userInfo).productPreview(items.get(position),fraggerNavigation).show();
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
            },page,null,tag,null,null,null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends the next category page. Example: with page 2 from the listener, the request is for
     * page 3. The load-more label is hidden first so it only reappears after a new failure.
     */
    private void loadNextCatDataFromApi(int page, int cat){
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Appends to the list the current adapter was built on, then notifies it so
                    // the new rows appear at the end.
                    productsActorsMain2.addAll(products);
                    productsAdapter2.notifyDataSetChanged();
                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
                @Override
                public void onError() {
                    // The load-more label retries with the same page argument, so the same page+1
                    // is requested again rather than skipping ahead.
                    loadmore.setVisibility(View.VISIBLE);
                    loadmore.setOnClickListener(s-> loadNextCatDataFromApi(page,cat));
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }
            },page+1,cat,null,null,null,null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tag version of loadNextCatDataFromApi: same page+1 rule, same list and adapter, with the id
     * in the tag argument.
     */
    private void loadNextTagDataFromApi(int page, int tag){
        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.addAll(products);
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
                    // The retry click replays this call with the same page and tag, so the same
                    // page is requested again.
                    loadmore.setOnClickListener(s-> loadNextTagDataFromApi(page,tag));
                }
            },page+1,null ,tag,null,null,null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is created only in initView, so it is null if the view was never built.
        if (restApi!=null)
            restApi.destroy();
    }
}
