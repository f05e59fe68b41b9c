/*
 * Shows the home feed as a vertical list of sections, each with a header and product items.
 * onCreateView runs initView when there is no cached view or no sections are loaded yet; otherwise
 * it keeps the cached view and creates a fresh RestApi, since onDestroyView destroys the previous
 * one. initView resolves views and helpers, reads the category or tag id from the arguments, and
 * requests page 1 of the main page. Each successful response appends sections to
 * productsActorsMain and builds a new adapter whose callbacks push product, category, tag, owner
 * or custom-list screens, or open a preview dialog. onResume refreshes the adapter so returning to
 * the fragment redraws the current data.
 */
package com.ma.textgraphy.FragmentsController.fragments.Home;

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

import com.ma.textgraphy.Adapters.MainPageJamedadiAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Cat.CatHomeChild;
import com.ma.textgraphy.FragmentsController.fragments.Designers.OwnerChild;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class HomeChild extends BaseFragment{

    private View cachedView;
    RecyclerView recyclerView;
    MainPageJamedadiAdapter childProductsAdapter;
    GridLayoutManager gridLayoutManager2;
    UserInfo userInfo;
    TextView loadmore;
    TextView retrytext;
    ProgressBar progressBar;
    ProgressBar progressBar2;
    /**
     * Holds the catid argument when present, else tagid; stays 0 when there are no arguments.
     */
    int idName = 0;

    RestApi restApi;

    LanguageManage languageManage;
    /**
     * Language value read from LanguageManage during initView.
     */
    int lanng;
    /**
     * Captured once in initView and reused by the response and click callbacks.
     */
    Context context;
    ThemeOptions themeOptions;

    /**
     * Accumulates sections across responses and backs every adapter built in getProducts.
     */
    List<JamedadiMainActors> productsActorsMain = new ArrayList<>();

    public static HomeChild newInstance() {
        Bundle args = new Bundle();
        HomeChild homeChild = new HomeChild();
        homeChild.setArguments(args);
        return homeChild;
    }

    public HomeChild() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is rebuilt when nothing is cached or the list is empty, so a screen whose
        // earlier load failed or returned nothing is set up and requested again.
        if (cachedView == null || productsActorsMain.size() == 0)
        {
            cachedView = inflater.inflate(R.layout.vitrin_home_main_fragment_child, container,
                    false);
            initView(cachedView);
        }
        else
        {
            // Reusing the cached view still needs a live RestApi, because onDestroyView destroyed
            // the previous one.
            restApi= new RestApi(getContext());
        }
        return cachedView;
    }

    private void initView(final View view)
    {
        context = getContext();

        userInfo = new UserInfo(context);
        themeOptions = new ThemeOptions(context);
        languageManage = new LanguageManage(context);
        lanng = languageManage.getLanguage();

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view1 -> {
            if (fraggerNavigation != null)
            {
                fraggerNavigation.backPress();
            }
        });

        recyclerView = view.findViewById(R.id.fragmentrecycler);

        progressBar= view.findViewById(R.id.progressBar3);
        progressBar2= view.findViewById(R.id.progressBar6);
        retrytext= view.findViewById(R.id.retrytext);
        loadmore= view.findViewById(R.id.retrymoretext);

        Bundle bundle = getArguments();

        if (bundle != null)
        {
            // catid takes priority; otherwise tagid is read, which Bundle.getInt turns into 0 if
            // it is also absent.
            if (bundle.containsKey("catid")){
                idName = bundle.getInt("catid");
            }
            else
                idName = bundle.getInt("tagid");
        }
        restApi= new RestApi(context);
        gridLayoutManager2= new GridLayoutManager(context, 1 , GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();

        getProducts();

        // Retry hides itself, shows the main spinner and repeats the page-1 request.
        retrytext.setOnClickListener(view12 -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the new RestApi created in onCreateView when the cached view is reused.
        restApi.destroy();
    }

    private void getProducts()
    {
        try {
            // The main page is always requested as page 1; there is no load-more on this screen.
            restApi.getMainPage(new RestApi.OnMainProductsReceived() {
                @Override
                public void onProductsReceived(List<JamedadiMainActors> modelProducts) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);

                    productsActorsMain.addAll(modelProducts);
                    // A new adapter is built and set on each response, covering everything
                    // accumulated so far.
                    childProductsAdapter = new MainPageJamedadiAdapter(context, productsActorsMain, languageManage);
                    recyclerView.setAdapter(childProductsAdapter);
                    childProductsAdapter.setOnItemClickListener(new MainPageJamedadiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ProductsActor actor, int position) {
                            if (fraggerNavigation != null) {
                                // Item clicks open the product screen by the product's id.
                                fraggerNavigation.pushFragment(ProductChild.newInstance(actor.getId()));
                            }
                        }

                        @Override
                        public void onCustomHeaderClick(JamedadiMainActors actors, int position) {
                            // Header clicks dispatch on section type; CUSTOM passes the extra
                            // value as a string, while every other type parses it with
                            // Integer.parseInt, so it must be a decimal integer. For example an
                            // OWNER header with extra value "42" pushes OwnerChild for id 42 with
                            // verified false. Types not listed here do nothing.
                            if (actors.getJm_type() == JamedadiTypes.CUSTOM) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(HomeNameChild.newInstance(actors.getExtraValue(), actors.getTitle()));
                                }
                            } else if (actors.getJm_type() == JamedadiTypes.CAT) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(Integer.parseInt(actors.getExtraValue()), actors.getTitle()));
                                }
                            } else if (actors.getJm_type() == JamedadiTypes.TAG) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithTag(Integer.parseInt(actors.getExtraValue()), actors.getTitle()));
                                }
                            } else if (actors.getJm_type() == JamedadiTypes.OWNER) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(actors.getExtraValue()), actors.getTitle(), false));
                                }
                            } else if (actors.getJm_type() == JamedadiTypes.OWNER_VERIFIED) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(actors.getExtraValue()), actors.getTitle(), true));
                                }
                            } else if (actors.getJm_type() == JamedadiTypes.SINGLE_PRODUCT) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(ProductChild.newInstance(Integer.parseInt(actors.getExtraValue())));
                                }
                            }
                        }
                    });
                    childProductsAdapter.setOnItemLongClickListener((actor, position) -> {
                        if (fraggerNavigation != null)
                        {
                            // A long press opens a product preview dialog, but only while
                            // navigation is attached, since the dialog is given fraggerNavigation.
                            new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(actor, fraggerNavigation).show();
                        }
                        return;
                    });
                }

                @Override
                public void onNoMore() {
                    // End of data hides only the main spinner; progressBar2 and the retry text
                    // keep their state.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // Errors show the retry text, whose click handler was set in initView.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

            }, 1);
        }
        catch (Exception ignored){}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after a successful response; any exception from the refresh is
        // ignored.
        if (childProductsAdapter != null) {
            try {
                childProductsAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (restApi != null)
        {
            // restApi may already have been destroyed in onDestroyView; the null check only covers
            // it never having been created.
            restApi.destroy();
        }
    }
}
