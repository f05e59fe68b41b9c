/*
 * Shows a single-column list of product categories fetched from RestApi in the current language,
 * and opens a category's product grid when an item is tapped. onCreateView inflates the layout and
 * hands it to initView, which wires up the toolbar, the list and the retry text, then starts
 * getProducts. The callbacks of getProducts toggle the progress bars and retry text and install a
 * new ProductsCatsAdapter. The RestApi object created in initView is released in onDestroy.
 */
package com.ma.textgraphy.ui.vitrine.fragments.Cat;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.ui.vitrine.adapters.ProductsCatsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;

import java.util.List;

public class CatChild extends BaseFragment {
    private LanguageManage languageManage;
    public String POST_TYPE = "post_type";
    private boolean mInAtTop = true;
    private int mScrollTotal;
    private static boolean isTag = true;
    private List<ProductsActor> productsActors;
    private ProductsCatsAdapter productsAdapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ProgressBar progressBar2;
    private RestApi restApi;
    private TextView retrytext;
    private View cachedView;
    private SpinKitView phn;
    /**
     * Factory that returns the fragment with an empty arguments Bundle; this screen reads no
     * arguments, unlike CatHomeChild.
     */
    public static CatChild newInstance() {
        Bundle args = new Bundle();

        CatChild fragment = new CatChild();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in cachedView and passed to initView, which looks up every
        // child view from it.
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView,true);
        return cachedView;
    }

    /**
     * Finds the child views, sets up the back arrow and a one-column vertical GridLayoutManager,
     * and starts the category request right away when onResume is true; onCreateView always passes
     * true.
     */
    private void initView(View view, boolean onResume) {
        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // The back arrow does nothing while fraggerNavigation is null.
        toolbar.setNavigationOnClickListener(v -> {
            if (fraggerNavigation != null) {
                fraggerNavigation.backPress();
            }
        });
        restApi = new RestApi(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        if(onResume)
            getProducts();
        // Retry hides itself and shows progressBar before asking again; if that request also
        // fails, onError shows the retry text again.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts();
        });
    }
    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Asks RestApi for the categories in the language from languageManage; any exception thrown
     * while starting the request is swallowed, so the progress bar stays as it was.
     */
    private void getProducts() {
        try {
            restApi.getProductsCats(new RestApi.OnProductsCatsReceived() {
                @Override
                public void onProductsCatsReceived(List<ProductsCatsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Each success builds a fresh adapter over the received list, so a retry
                    // replaces the earlier list rather than appending to it.
                    productsAdapter = new ProductsCatsAdapter(getContext(), productsActors, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    productsAdapter.setOnItemClickListener((list, pos, view) -> {
                        if (fraggerNavigation != null) {
                            // The tapped category's id and title become CatHomeChild arguments, so
                            // that screen loads products for this category.
                            fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(list.get(pos).getId(), list.get(pos).getTitle()));
                        }
                    });
                }
                @Override
                public void onError() {
                    // Only progressBar is hidden here; the retry text becomes the user's way to
                    // call getProducts again.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            },languageManage.getLanguage());
        }catch (Exception ignored){}


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is built only in initView, so it is still null if no view was ever created.
        if(restApi != null)
            restApi.destroy();
    }
}
