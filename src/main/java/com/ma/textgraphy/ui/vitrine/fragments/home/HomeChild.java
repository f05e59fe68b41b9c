/*
 * Builds the storefront main page: a single request to RestApi.getMainPage for page 1 returns a
 * list of sections, which MainPageJamedadiAdapter shows in a single-column grid. Tapping a product
 * opens ProductChild. Tapping a section header opens a screen chosen by the section type, using
 * the section's extra value as a name, a category, tag or owner id, or a product id, and a long
 * press opens a preview dialog. The view is rebuilt only while no sections are loaded, and
 * onResume refreshes the adapter when one exists.
 */
package com.ma.textgraphy.ui.vitrine.fragments.home;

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

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.adapters.MainPageJamedadiAdapter;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.category.CatHomeChild;
import com.ma.textgraphy.ui.vitrine.fragments.designers.OwnerChild;
import com.ma.textgraphy.view.dialogs.VitrinDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeChild extends BaseFragment {
    RecyclerView recyclerView;
    RestApi restApi;
    TextView retrytext;
    ProgressBar progressBar;
    ProgressBar progressBar2;
    MainPageJamedadiAdapter childProductsAdapter;
    GridLayoutManager gridLayoutManager2;
    ThemeOptions themeOptions;
    UserInfo userInfo;
    Context context;
    LanguageManage languageManage;
    int language;
    TextView loadmore;
    /**
     * Holds the "catid" argument when that key is present and the "tagid" argument otherwise; it
     * is 0 when neither key is set.
     */
    int idName = 0;

    /**
     * Sections collected from responses; each new adapter is built over this whole list.
     */
    List<JamedadiMainActors> productsActorsMain = new ArrayList<>();

    private View cachedView;

    public static HomeChild newInstance() {
        Bundle args = new Bundle();
        HomeChild fragment = new HomeChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Rebuilds while nothing is loaded, for example after a failed first request, so the page
        // is fetched again.
        if (cachedView == null || (productsActorsMain.size() == 0)) {
            cachedView = inflater.inflate(R.layout.vitrin_home_main_fragment_child, container, false);
            initView(cachedView);
            baseInitView(cachedView, true);
        } else {
            // The kept view keeps its adapter, and only the REST client is replaced, because
            // onDestroyView destroyed the previous one.
            restApi = new RestApi(getContext());
        }
        return cachedView;
    }


    private void initView(View view) {
        context = getContext();
        userInfo = new UserInfo(context);
        themeOptions = new ThemeOptions(getContext());
        languageManage = new LanguageManage(context);
        language = languageManage.getLanguage();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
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
        Bundle args = getArguments();
        if (args != null) {
            // If both keys are present, the category id takes precedence over the tag id.
            if (args.containsKey("catid")) {
                idName = args.getInt("catid");
            } else {
                idName = args.getInt("tagid");
            }
        }

        restApi = new RestApi(context);
        gridLayoutManager2 = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.hasFixedSize();
        getProducts();

        // The retry text hides itself and shows the spinner before requesting the same page again.
        retrytext.setOnClickListener(v -> {
            retrytext.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getProducts();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        restApi.destroy();
    }


    /**
     * Each successful response appends its sections to productsActorsMain and installs a new
     * adapter over the whole list, replacing any earlier adapter along with its click and
     * long-click handlers.
     */
    private void getProducts() {
        try {
            restApi.getMainPage(new RestApi.OnMainProductsReceived() {
                @Override
                public void onProductsReceived(List<JamedadiMainActors> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain.addAll(productsActors);
                    childProductsAdapter = new MainPageJamedadiAdapter(context, productsActorsMain, languageManage);
                    recyclerView.setAdapter(childProductsAdapter);
                    childProductsAdapter.setOnItemClickListener(new MainPageJamedadiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ProductsActor itemList, int position) {

                            if (fraggerNavigation != null) {
                                fraggerNavigation.pushFragment(ProductChild.newInstance(itemList.getId()));
                            }
                        }

                        @Override
                        public void onCustomHeaderClick(JamedadiMainActors itemList, int position) {
                            if (itemList.getJm_type() == JamedadiTypes.CUSTOM) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(HomeNameChild.newInstance(itemList.getExtraValue(), itemList.getTitle()));
                                }
                            } else if (itemList.getJm_type() == JamedadiTypes.CAT) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithCat(Integer.parseInt(itemList.getExtraValue()), itemList.getTitle()));
                                }
                            } else if (itemList.getJm_type() == JamedadiTypes.TAG) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(CatHomeChild.newInstanceWithTag(Integer.parseInt(itemList.getExtraValue()), itemList.getTitle()));
                                }
                            } else if (itemList.getJm_type() == JamedadiTypes.OWNER) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(itemList.getExtraValue()), itemList.getTitle(), false));
                                }
                            } else if (itemList.getJm_type() == JamedadiTypes.OWNER_VERIFIED) {
                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(OwnerChild.newInstance(Integer.parseInt(itemList.getExtraValue()), itemList.getTitle(), true));
                                }
                            } else if (itemList.getJm_type() == JamedadiTypes.SINGLE_PRODUCT) {

                                if (fraggerNavigation != null) {
                                    fraggerNavigation.pushFragment(ProductChild.newInstance(Integer.parseInt(itemList.getExtraValue())));
                                }
                            }
                        }
                    });

                    childProductsAdapter.setOnItemLongClickListener((actor, position) -> {
                        // long press opens a product preview dialog
                        if (fraggerNavigation != null) {
                            // productPreview receives the navigation host, so the dialog is only
                            // built once fraggerNavigation is set.
                            new VitrinDialog(context, themeOptions, languageManage, userInfo).productPreview(actor, fraggerNavigation).show();
                        }

                    });
                }

                @Override
                public void onNoMore() {
                    // Hides only the main spinner; no paging follows on this screen.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    // The retry text's click listener, set in initView, runs getProducts again.
                    retrytext.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, 1);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows from the current list each time the fragment resumes; before the first
        // successful load there is no adapter, so nothing happens.
        if (childProductsAdapter != null) {
            try {
                childProductsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }
}
