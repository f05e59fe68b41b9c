/*
 * Shows the home showcase as a list of sections built from server data and routes clicks to detail
 * pages. onCreateView inflates and runs initView, which reads theme and language settings, sets up
 * the list and loads page 1 through RestApi. When a cached view already holds data, the view is
 * reused and only a fresh RestApi is created, because onDestroyView destroys the previous one.
 * Each successful response is appended to productsActorsMain and shown through a new adapter.
 * Header clicks choose the next fragment by section type.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.MainPageJamedadiAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class HomeChild extends BaseFragment {
    RecyclerView recyclerView;
    ProgressBar progressBar, progressBar2;
    TextView retrytext, loadmore;
    UserInfo userInfo;
    ThemeOptions themeOptions;
    /**
     * Starts from the saved "themeid" preference. It is then replaced by the "catid" or "tagid"
     * argument whenever arguments exist.
     */
    int idName = 0;
    SpinKitView phn;
    GridLayoutManager gridLayoutManager2;


    int lanng;
    List<JamedadiMainActors> productsActorsMain = new ArrayList<>();

    /**
     * The inflated view is kept so that returning to the page can skip reloading when data is
     * already present.
     */
    private View cachedView;
    MainPageJamedadiAdapter productsAdapter;
    RestApi restApi;
    LanguageManage languageManage;
    Context context;
    private Parcelable recyclerViewState;

    public HomeChild() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty, so initView takes idName from "tagid", and Bundle.getInt
     * yields 0 for a missing key.
     */
    public static HomeChild newInstance() {
        Bundle args = new Bundle();

        HomeChild fragment = new HomeChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Three cases are handled. A cached view with data is reused. A cached view with no data
        // is re-inflated and reloaded. With no cached view, it is inflated and loaded for the
        // first time.
        if (cachedView != null) {
            if (productsActorsMain.size() != 0) {

                // onDestroyView destroyed the previous RestApi, so a new one is needed before any
                // later request on the reused view.
                restApi = new RestApi(getContext());


            } else {
                cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
                initView(cachedView);
            }
        } else {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
        }


        return cachedView;
    }

    private void initView(View view) {
        context = getContext();
        userInfo = new UserInfo(getContext());
        themeOptions = new ThemeOptions(getContext());
        // Reads the theme and language ids from the "themes" preferences, defaulting to 0 and 3.
        SharedPreferences prefs = getActivity().getSharedPreferences("themes",
                Context.MODE_PRIVATE);
        idName = prefs.getInt("themeid", 0);
        lanng = prefs.getInt("langid", 3);

        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.fragmentrecycler);
        progressBar = view.findViewById(R.id.progressBar3);
        progressBar2 = view.findViewById(R.id.progressBar6);

        retrytext = view.findViewById(R.id.retrytext);
        loadmore = view.findViewById(R.id.retrymoretext);

        Bundle args = getArguments();
        // The else belongs to the inner if. When arguments exist, "catid" wins if present,
        // otherwise "tagid" is used, even when that key is missing.
        if (args != null) if (args.containsKey("catid")) idName = args.getInt("catid");
        else idName = args.getInt("tagid");
        restApi = new RestApi(getContext());


        gridLayoutManager2 = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();
        // The list loads page 1 as soon as the view is set up.
        getProducts(1);

        retrytext.setTypeface(languageManage.getTypefaceMedium());
        loadmore.setTypeface(languageManage.getTypefaceMedium());
        // Retry hides itself, shows the spinner and asks for page 1 again.
        retrytext.setOnClickListener(view1 -> {
            retrytext.setVisibility(View.GONE);

            progressBar.setVisibility(View.VISIBLE);
            getProducts(1);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the request helper with the view. onCreateView creates a new one if the cached
        // view is reused.
        restApi.destroy();


    }

    /**
     * Sends one request for the given page in the current language. The callback either appends
     * sections and rebuilds the adapter, stops the spinner when there is no more data, or shows
     * the retry text on error.
     */
    private void getProducts(int page) {

        try {
            restApi.getProducts(new RestApi.OnMainProductsReceived() {
                @Override
                public void onProductsReceived(List<JamedadiMainActors> products) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    // New sections are appended, so productsActorsMain grows with each successful
                    // response.
                    productsActorsMain.addAll(products);


                    // A new adapter is built over the whole accumulated list on every response,
                    // and both click listeners are attached again.
                    productsAdapter = new MainPageJamedadiAdapter(
                            getContext(), productsActorsMain, languageManage
                    );
                    recyclerView.setAdapter(productsAdapter);
                    productsAdapter.setOnItemClickListener(new MainPageJamedadiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ProductsActor product, int position) {
                            if (mFragmentNavigation != null) {
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(product.getId()));
                            }
                        }

                        @Override
                        public void onCustomHeaderClick(JamedadiMainActors jm, int position) {
                            // Section types map to destinations: CUSTOM opens HomeNameChild with
                            // the raw extra value. CAT and TAG open CatHomeChild. OWNER and
                            // OWNER_VERIFIED open OwnerChild with the matching verified flag.
                            // SINGLE_PRODUCT opens ProductChild. Any other type does nothing.
                            if (jm.getJm_type() == JamedadiTypes.CUSTOM) {
                                if (mFragmentNavigation != null) {
                                    mFragmentNavigation.pushFragment(HomeNameChild.newInstance(jm.getExtraValue(), jm.getTitle()));
                                }
                            } else if (jm.getJm_type() == JamedadiTypes.CAT) {
                                if (mFragmentNavigation != null) {
                                    // For the numeric types the extra value must be a decimal
                                    // integer, or Integer.parseInt throws NumberFormatException.
                                    // For example, "42" opens category 42.
                                    mFragmentNavigation.pushFragment(CatHomeChild.newInstanceWithCat(Integer.parseInt(jm.getExtraValue()), jm.getTitle()));
                                }
                            } else if (jm.getJm_type() == JamedadiTypes.TAG) {
                                if (mFragmentNavigation != null) {
                                    mFragmentNavigation.pushFragment(CatHomeChild.newInstanceWithTag(Integer.parseInt(jm.getExtraValue()), jm.getTitle()));
                                }
                            } else if (jm.getJm_type() == JamedadiTypes.OWNER) {
                                if (mFragmentNavigation != null) {
                                    mFragmentNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(jm.getExtraValue()), jm.getTitle(), false));
                                }
                            }
                            else if (jm.getJm_type() == JamedadiTypes.OWNER_VERIFIED) {
                                if (mFragmentNavigation != null) {
                                    mFragmentNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(jm.getExtraValue()), jm.getTitle(), true));
                                }


                            }
                            else if (jm.getJm_type() == JamedadiTypes.SINGLE_PRODUCT) {
                                if (mFragmentNavigation != null) {
                                    mFragmentNavigation.pushFragment(ProductChild.newInstance(Integer.parseInt(jm.getExtraValue())));
                                }
                            }
                        }
                    });


                    // A long press opens a preview dialog for the product, built with the
                    // fragment's theme, language and user helpers.
                    productsAdapter.setOnItemLongClickListener((product, position) -> {
                        if (mFragmentNavigation != null) {

                            new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(product, mFragmentNavigation).show();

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
            }, languageManage.getLanguage(), page);
        } catch (Exception e) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // When returning to the page, existing rows are redrawn from the current list. Any
        // exception from the refresh is ignored.
        if (productsAdapter != null) {
            try {
                productsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the request helper again when the fragment itself is destroyed. The null check
        // covers the case where no view was ever created.
        if (restApi != null) restApi.destroy();
    }
}
