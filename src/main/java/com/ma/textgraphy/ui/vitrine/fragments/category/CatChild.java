/*
 * Shows the category list screen with a back arrow in the toolbar. Creating the view fetches
 * categories from RestApi in the current language. On success, it hides the progress bars and
 * installs a ProductsCatsAdapter whose taps push a CatHomeChild for the chosen category. On
 * failure, it shows a retry text that starts the request again. The RestApi instance is destroyed
 * only in onDestroy, not when the view is destroyed.
 */
package com.ma.textgraphy.ui.vitrine.fragments.category;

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
    private  View cachedView;
    private RecyclerView recyclerView;
    private List<ProductsActor> productsActors;
    private ProductsCatsAdapter productsAdapter;
    private TextView retrytext;
    private ProgressBar progressBar, progressBar2;
    private int mScrollTotal;
    private static boolean  isTag=true;

    private SpinKitView phn;
    private RestApi restApi;
    private LanguageManage languageManage;

    public  String POST_TYPE = "post_type";

    /**
     * Builds the fragment with an empty arguments bundle; no category parameters are needed.
     */
    public static CatChild newInstance() {
        Bundle args = new Bundle();
        CatChild f = new CatChild();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs with isActive true, so the category request starts as soon as the view is
        // inflated, before baseInitView.
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView, true);
        baseInitView(cachedView, true);
        return cachedView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    }

    private void initView(View view, boolean isActive) {
        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);
        retrytext = view.findViewById(R.id.retrytext);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        TextView titleToolbar = view.findViewById(R.id.titleToolbar);
        titleToolbar.setText(getContext().getResources().getString(R.string.catpage));
        // The back arrow does nothing unless fraggerNavigation is set.
        toolbar.setNavigationOnClickListener(v -> {
            if(fraggerNavigation != null) fraggerNavigation.backPress();
        });
        // A new RestApi is made on each view creation, and that instance is the one destroyed in
        // onDestroy.
        restApi = new RestApi(getContext());

        // A grid with span count 1 lays the categories out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
        if (isActive) {
            getProducts();
        }
        // Retry hides itself and shows the main progress bar before requesting again, so only one
        // of the two shows at a time.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts();
        });
    }



    private  void scrollToTop(){
        recyclerView.smoothScrollToPosition(0);
    }


    private boolean mInAtTop = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void getProducts(){

        try{
            restApi.getProductsCats(new RestApi.OnProductsCatsReceived() {

                @Override
                public void onProductsCatsReceived(List<ProductsCatsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // Each successful response builds a fresh adapter and replaces any adapter set
                    // earlier, for example after a retry.
                    productsAdapter = new ProductsCatsAdapter(getContext(), productsActors, languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    productsAdapter.setOnItemClickListener((list, position, view) -> {
                        // Passes the tapped category's id and title to the next screen, which is
                        // pushed only when navigation is available.
                        if(fraggerNavigation != null){fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(list.get(position).getId(), list.get(position).getTitle())); }


                    });
                }

                @Override
                public void onError() {
                    // On failure only progressBar is hidden, and the retry text becomes the way to
                    // load again.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                }
            }, languageManage.getLanguage());
        }catch (Exception e){

        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran, since restApi is
        // only assigned in initView.
        if(restApi!= null) restApi.destroy();
    }



}
