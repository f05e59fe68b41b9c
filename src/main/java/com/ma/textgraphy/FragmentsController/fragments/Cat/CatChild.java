/*
 * Shows the product categories fetched in the user's current language, one per row, with a spinner
 * while loading and a retry label on failure. Creating the view builds the widgets and the RestApi
 * client, then starts the request. The success callback builds the adapter and wires row taps to
 * open CatHomeChild for that category's id and title. Navigation goes through fraggerNavigation
 * from the base class and is skipped when it is null. The RestApi client is released in onDestroy.
 */
package com.ma.textgraphy.FragmentsController.fragments.Cat;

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
import com.ma.textgraphy.Adapters.ProductsCatsAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.List;

public class CatChild extends BaseFragment {
    public String POST_TYPE = "post_type";
    private RecyclerView recyclerView;
    private LanguageManage languageManage;
    private boolean mInAtTop = true;
    private ProductsCatsAdapter productsAdapter;
    private SpinKitView phn;
    private RestApi restApi;
    private static boolean isTag = true;
    private View cachedView;
    private List<ProductsActor> productsActors;
    private ProgressBar progressBar,progressBar2;
    private TextView retrytext;
    private int mScrollTotal;

    /**
     * The arguments bundle is empty, so the request depends only on the language setting.
     */
    public static CatChild newInstance() {
        Bundle arg = new Bundle();
        CatChild fragment = new CatChild();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
        initView(cachedView,true);
        return cachedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * isNotInCache decides whether the category request starts now; onCreateView passes true, so
     * each new view fetches again.
     */
    private void initView(View cachedView, boolean isNotInCache) {
        languageManage=new LanguageManage(getContext());
        recyclerView=cachedView.findViewById(R.id.fragmentrecycler);
        progressBar=cachedView.findViewById(R.id.progressBar3);
        progressBar2=cachedView.findViewById(R.id.progressBar6);
        retrytext=cachedView.findViewById(R.id.retrytext);
        androidx.appcompat.widget.Toolbar toolbar = cachedView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> {
            if (fraggerNavigation!=null)
                fraggerNavigation.backPress();
        });
        restApi=new RestApi(getContext());
        // A single column, so each category takes a full row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        if (isNotInCache)
            getProducts();
        // Retry hides the label and brings the main spinner back before refetching, since the
        // error path hid it.
        retrytext.setOnClickListener(f->{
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

    /**
     * Fetches categories for the language code from LanguageManage; the callback either fills the
     * list or shows the retry label. A new adapter is built on every success, so a retry replaces
     * the rows rather than adding to them.
     */
    private void getProducts() {
        try {
            restApi.getProductsCats(new RestApi.OnProductsCatsReceived() {
                @Override
                public void onProductsCatsReceived(List<ProductsCatsActor> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsAdapter=new ProductsCatsAdapter(getContext(),products,languageManage);
                    recyclerView.setAdapter(productsAdapter);
                    // Tapping a category pushes CatHomeChild in category mode with that row's id
                    // and title, which it uses for its request and toolbar heading.
                    productsAdapter.setOnItemClickListener((items, position, v) -> {
                        if (fraggerNavigation!=null)
                            fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(items.get(position).getId(),items.get(position).getTitle()));
                    });
                }

                @Override
                public void onError() {
                    // Only the main spinner is hidden here; the retry label stays until tapped.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            },languageManage.getLanguage());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is set only in initView, so it is null if no view was ever created.
        if (restApi!=null)
            restApi.destroy();
    }
}
