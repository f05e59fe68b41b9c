/*
 * One page of the top-products pager: it asks RestApi for the top products of one period and shows
 * them in a three-column grid. newInstance stores post_type in the arguments, and initView reads
 * it once on first inflation; 2 means "all" and any other value means "week". The request
 * callbacks switch between the spinner, the retry text and the list. On success they append to the
 * list and set a new ProductsAdapter whose item taps push a ProductChild. Tapping the retry text
 * sends the same request again, and onDestroy releases the RestApi.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.G;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class TopsPagerChild extends BaseFragment {



    RecyclerView recyclerView;
    /**
     * Entries from each successful response are appended here and never cleared.
     */
    List<ProductsActor> productsActorsMain = new ArrayList<>();

    LanguageManage languageManage;
    SpinKitView progressBar;

    ProductsAdapter productsAdapter;

    UserInfo user;
    TextView retry_text;
    RestApi restApi;
    ThemeOptions themeOptions;

    private View view;

    /**
     * Used when there is no arguments bundle; with 2 the request asks for "all".
     */
    int post_type = 2;

    public static TopsPagerChild newInstance(int post_type) {
        Bundle args = new Bundle();
        args.putInt("post_type",post_type);

        TopsPagerChild fragment = new TopsPagerChild();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // Inflates and initialises only the first time, so the request is sent once per instance,
        // not once per view creation.
        if (view == null) {
            view = inflater.inflate(R.layout.vitrin_top_users_fragment_child_viewpager, container, false);
            initView(view);

        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


    }

    private void initView(View view) {

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getInt gives 0 if the key is absent, and 0 selects "week".
            post_type = bundle.getInt("post_type");
        }

        user = new UserInfo(G.getContext());
        themeOptions = new ThemeOptions(G.getContext());
        languageManage = new LanguageManage(G.getContext());
        progressBar = view.findViewById(R.id.progressBar10);
        retry_text = view.findViewById(R.id.retrytext);


        recyclerView = view.findViewById(R.id.fragmentrecycler);



        retry_text.setTypeface(languageManage.getTypefaceMedium());
        restApi = new RestApi(getContext());



        // For example, newInstance(2) loads "all" and newInstance(1) loads "week".
        getProducts((post_type == 2 ? "all" : "week"));

        // Hides itself, shows the spinner and repeats the same period request.
        retry_text.setOnClickListener(view12 -> {
            retry_text.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts((post_type == 2 ? "all" : "week"));
        });

        // Vertical grid with three columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.hasFixedSize();







    }


        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        private void getProducts(String type) {


            // Any exception thrown while sending the request is caught and dropped, and the views
            // stay as they were.
            try {
                restApi.getTopProducts(new RestApi.OnProductsReceived() {
                    @Override
                    public void onProductsReceived(List<ProductsActor> products) {
                        progressBar.setVisibility(View.GONE);
                        retry_text.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        productsActorsMain.addAll(products);



                        // A new adapter is built over the whole accumulated list on each success.
                        productsAdapter = new ProductsAdapter(getContext(), productsActorsMain,languageManage);
                        recyclerView.setAdapter(productsAdapter);
                        // Right-to-left order for the Iranian language, only on API 17 and up,
                        // where setLayoutDirection exists.
                        if (languageManage.isIranian())
                            if (Build.VERSION.SDK_INT >= 17)
                                recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                        // Pushes the product page for the tapped item's id, and only when a
                        // navigation host is attached.
                        productsAdapter.setOnItemClickListener((products1, position, v) -> {
                            if (mFragmentNavigation!=null)
                            mFragmentNavigation.pushFragment(ProductChild.newInstance(products1.get(position).getId()));
                        });




                    }

                    @Override
                    public void onNoMore() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        // Shows the retry text so the user can send the request again.
                        retry_text.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }, languageManage.getLanguage(),type);

            }catch (Exception ignore){

            }
        }















    @Override
    public void onDestroy() {
        super.onDestroy();


        // Only non-null if initView ran, that is, if the view was created.
        if (restApi!=null)
            restApi.destroy();
    }


}
