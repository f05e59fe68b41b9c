/*
 * Shows a single-column list of product categories fetched from the server, and tapping a category
 * pushes a CatHomeChild built from that category's id and title. The layout is inflated once and
 * kept in cachedView, so a recreated view reuses the same list and adapter. Loading is deferred:
 * newInstance records the instance in the static fragmentCache, and startFrag runs the first fetch
 * once that instance has a view and has not started. A failed fetch shows retrytext, and tapping
 * it repeats the request.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.Adapters.ProductsCatsAdapter;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.List;

public class CatChild extends BaseFragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView retrytext;
    ProductsCatsAdapter productsAdapter;
    RestApi restApi;
    List<ProductsActor> productsActors;
    private int mScrollTotal;
    ProgressBar progressBar2;
    LanguageManage languageManage;
    private View cachedView;
    SpinKitView phn;

    private static boolean isTag=true;
    public   boolean started=false;
    private boolean mInAtTop = true;


    public String POST_TYPE = "post_type";

    /**
     * Holds the instance most recently built by newInstance, and startFrag acts only on it.
     * Creating another instance moves startFrag's target to the new one.
     */
    public static CatChild fragmentCache;


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static CatChild newInstance() {
        Bundle args = new Bundle();
        CatChild fragment = new CatChild();
        fragment.setArguments(args);
        fragmentCache=fragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first creation calls initView with started, which is false until startFrag sets it.
        // It binds views but fetches nothing. Later creations return the cached view untouched.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView,started);
        }
        return cachedView;
    }


    // Starts the deferred load on the last created instance, once
    public static void startFrag() {
        // Requires newInstance to have run first, since fragmentCache is dereferenced directly. If
        // the view is not inflated yet, the call does nothing and started stays false, so a later
        // call can still start the load.
        if (!fragmentCache.started) {
            if (fragmentCache.cachedView != null) {
                fragmentCache.started = true;
                // Runs initView again on the already bound view with loadState true. This rebinds
                // the widgets, replaces languageManage and restApi with new instances, and issues
                // the first fetch.
                fragmentCache.initView(fragmentCache.cachedView,fragmentCache.started);
            }
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Binds the widgets and a one-column vertical grid. It fetches only when loadState is true;
     * the retry listener is attached either way.
     */
    private void initView(View view,boolean loadState) {
        languageManage = new LanguageManage(getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.fragmentrecycler);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar3);
        progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar6);

        retrytext = (TextView) view.findViewById(R.id.retrytext);
        restApi = new RestApi(getContext());

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
        if (loadState)
            getProducts(1, loadState);
        retrytext.setTypeface(languageManage.getTypefaceMedium());

        // Retry hides the retry text, shows the main spinner and asks again for the whole category
        // list.
        retrytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrytext.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getProducts(1, true);
            }
        });
    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requests the category list for the current language from languageManage. Success fills the
     * list, and an error swaps the spinner for the retry text. Exceptions thrown while issuing the
     * request are caught, and the UI is left as it was.
     */
    private void getProducts(int page, boolean isTag) {

        try {
            restApi.getProductsCats(new RestApi.OnProductsCatsReceived() {
                @Override
                public void onProductsCatsReceived(List<ProductsCatsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);


                    // Each success builds a new adapter over the received list, so a retry
                    // replaces the list instead of appending to it.
                    productsAdapter = new ProductsCatsAdapter(getContext(), productsActors, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    productsAdapter.setOnItemClickListener(new ProductsCatsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<ProductsCatsActor> items, int position, ImageView sharedImageView) {
                            // mFragmentNavigation comes from BaseFragment. When it is null the tap
                            // is ignored instead of navigating.
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(CatHomeChild.newInstanceWithCat(items.get(position).getId(),items.get(position).getTitle()));
                            }
                        }
                    });

                }

                @Override
                public void onError() {
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                }
            }, languageManage.getLanguage());
        } catch (Exception e) {

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi exists only after initView has run, so the null check covers a fragment that
        // never created its view.
        if (restApi != null)
            restApi.destroy();
    }




}
