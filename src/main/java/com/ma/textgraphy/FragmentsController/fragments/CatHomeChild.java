/*
 * Shows a three-column grid of products for either a category or a tag, depending on which factory
 * built the fragment, and loads more pages as the user scrolls. initView reads the id from the
 * arguments and fetches the first page. That first page gets its own adapter and an
 * EndlessRecyclerViewScrollListener, whose onLoadMore calls loadNextCatDataFromApi or
 * loadNextTaggDataFromApi. Each later page is appended to productsActorsMain2, and the adapter is
 * rebuilt over that whole list while the layout manager's scroll state is saved and restored
 * around setAdapter. A first-page failure shows retrytext, and a later-page failure shows
 * loadmore; each re-runs the same request.
 */
package com.ma.textgraphy.FragmentsController.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.Adapters.ProductsAdapter;
import com.ma.textgraphy.Dialogs.VitrinDialog;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;

import java.util.ArrayList;
import java.util.List;

public class CatHomeChild extends BaseFragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView retrytext, titleText;
    ProductsAdapter productsAdapter2;
    RestApi restApi;

    private int mScrollTotal;
    ProgressBar progressBar2;
    Toolbar toolTitle;
    LanguageManage languageManage;
    UserInfo userInfo;
    ThemeOptions themeOptions;
    /**
     * Category mode is the default. The arguments set it from the "isTag" flag written by the
     * factories.
     */
    private boolean isTag = false;
    private boolean mInAtTop = true;
    TextView loadmore;
    GridLayoutManager gridLayoutManager;
    private Parcelable recyclerViewState;

    int lanng;
    Context context;
    SpinKitView phn;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private View cachedView;

    /**
     * Accumulates every page received, starting with the first. Each adapter built for a later
     * page therefore shows the first page plus all pages loaded since.
     */
    List<ProductsActor> productsActorsMain2 = new ArrayList<>();

    /**
     * Starts as the stored "themeid" preference and is then overwritten by "catid" or "tagid" when
     * arguments exist. Without arguments, a nonzero stored value is used as the category id.
     */
    int idName = 0;

    public String POST_TYPE = "post_type";

    /**
     * Writes the "catid" key. initView checks for that key to decide between reading "catid" and
     * "tagid".
     */
    public static CatHomeChild newInstanceWithCat(int catid,String title) {
        Bundle args = new Bundle();
        args.putBoolean("isTag", false);
        args.putInt("catid", catid);
        args.putString("title", title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Writes "tagid" and no "catid", so initView takes its tag branch and reads this id.
     */
    public static CatHomeChild newInstanceWithTag(int tag,String title) {
        Bundle args = new Bundle();
        args.putBoolean("isTag", true);
        args.putInt("tagid", tag);
        args.putString("title", title);
        CatHomeChild fragment = new CatHomeChild();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first creation binds views and fetches. A recreated view returns the existing
        // layout and list, and only gets a fresh RestApi instance.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false);
            initView(cachedView);
        } else {
            restApi = new RestApi(getContext());
        }
        return cachedView;
    }

    private void initView(View view) {
        context = getContext();
        themeOptions = new ThemeOptions(getContext());
        userInfo = new UserInfo(getContext());
        // Reads the private "themes" preferences: "themeid" with a default of 0 and "langid" with
        // a default of 3.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("themes", Context.MODE_PRIVATE);
        idName = sharedPreferences.getInt("themeid", 0);
        lanng = sharedPreferences.getInt("langid", 3);


        languageManage = new LanguageManage(getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.fragmentrecycler);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar3);
        progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar6);
        retrytext = (TextView) view.findViewById(R.id.retrytext);
        loadmore = (TextView) view.findViewById(R.id.retrymoretext);
        titleText = (TextView) view.findViewById(R.id.textViewTitle);

        toolTitle = (Toolbar) view.findViewById(R.id.toolbar_title);
        Bundle args = this.getArguments();
        // Both branches copy isTag from the bundle. They differ only in which key supplies the id,
        // for example catid 12 gives category mode with idName 12.
        if (args != null) {
          if (args.containsKey("catid")) {
              isTag=args.getBoolean("isTag");
              idName = args.getInt("catid");
          } else {
              isTag=args.getBoolean("isTag");
              idName = args.getInt("tagid");
          }

          titleText.setText(args.getString("title"));
        }
        toolTitle.setVisibility(View.VISIBLE);
        titleText.setTypeface(languageManage.getTypefaceMedium());
        restApi = new RestApi(getContext());
        // Three columns in a vertical grid. The endless scroll listeners are built on this same
        // layout manager, so they follow its positions.
        gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        // An id of 0 issues no request at all, in either mode.
        if (!isTag && idName != 0)
            getCatProducts(1, idName);
        else if (isTag && idName != 0)
            getTagProducts(1, idName);





        retrytext.setTypeface(languageManage.getTypefaceMedium());
        loadmore.setTypeface(languageManage.getTypefaceMedium());

        // Retry repeats the first-page request for the mode and id chosen in initView.
        retrytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrytext.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                if (!isTag && idName != 0)
                    getCatProducts(1, idName);
                else if (isTag && idName != 0)
                    getTagProducts(1, idName);
            }
        });

    }


    /**
     * Fetches one page of a category for the current language. Success shows the grid and starts
     * endless scrolling, onNoMore only hides the main spinner, and onError shows the retry text.
     */
    private void getCatProducts(int page, final int cat) {

        try {
            restApi.getCatProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("JCatPageView")
                                .putCustomAttribute("CatId", "" + cat));
                    }catch (Exception ignored){

                    }

                    // Seeding the shared list with the first page lets loadNextCatDataFromApi
                    // rebuild the adapter over the first page plus each new page.
                    productsActorsMain2.addAll(productsActors);

                    // This adapter wraps only the list received for this page. Later pages replace
                    // it with one over productsActorsMain2.
                    productsAdapter2 = new ProductsAdapter(getContext(), productsActors, languageManage);
                    recyclerView.setAdapter(productsAdapter2);

                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int pageNumber, int totalItemsCount, RecyclerView view) {
                            // The listener's pageNumber is forwarded, and loadNextCatDataFromApi
                            // asks for the page after it. For example, 1 becomes a request for
                            // page 2.
                            loadNextCatDataFromApi(pageNumber, cat);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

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
            }, languageManage.getLanguage(), page, cat);
        } catch (Exception e) {

        }


    }

    /**
     * Same flow as getCatProducts, but it calls the tag endpoint, logs a tag view event and
     * attaches tap and long-press handlers to the adapter.
     */
    private void getTagProducts(int page, final int cat) {
        try {
            restApi.getTagProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);


                    productsActorsMain2.addAll(productsActors);

                    productsAdapter2 = new ProductsAdapter(getContext(), productsActors, languageManage);
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("JTagPageView")
                                .putCustomAttribute("TagId", "" + cat));
                    }catch (Exception ignored){}

                    recyclerView.setAdapter(productsAdapter2);
                    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                        @Override
                        public void onLoadMore(int pageNumber, int totalItemsCount, RecyclerView view) {
                            // Only the page is forwarded. loadNextTaggDataFromApi reads the tag id
                            // from idName, which initView set from "tagid".
                            loadNextTaggDataFromApi(pageNumber);
                        }
                    };
                    recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

                    productsAdapter2.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<ProductsActor> items, int position, ImageView sharedImageView) {
                            if (mFragmentNavigation != null) {
                                // A tap pushes the product screen for the tapped item's id, if
                                // navigation is available.
                                mFragmentNavigation.pushFragment(ProductChild.newInstance(items.get(position).getId()));
                            }
                        }
                    });
                    // A long press shows a VitrinDialog preview of the item. It uses the context,
                    // theme, language and user helpers stored in initView.
                    productsAdapter2.setOnItemLongClickListener((items, position, sharedImageView) -> {
                        if (mFragmentNavigation != null) {
                            new VitrinDialog(context,themeOptions,languageManage,userInfo).productPreview(items.get(position),mFragmentNavigation).show();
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
            }, languageManage.getLanguage(), page, cat);
        } catch (Exception e) {

        }


    }

    /**
     * Hides the load-more prompt and shows the bottom spinner, then asks for page + 1 of the
     * category. The page value itself is kept for retries.
     */
    private void loadNextCatDataFromApi(final int page, final int cat) {

        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);
            restApi.getCatProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.size();

                    productsActorsMain2.addAll(productsActors);

                    // Rebuilds the adapter over the full accumulated list instead of adding only
                    // the new items.
                    productsAdapter2 = new ProductsAdapter(getContext(), productsActorsMain2, languageManage);
                    // Keep the scroll position while the adapter is replaced
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    recyclerView.setAdapter(productsAdapter2);
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

                }

                @Override
                public void onNoMore() {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                }

                // The retry listener captures the same page value, so tapping loadmore requests
                // the same page + 1 again.
                @Override
                public void onError() {
                    loadmore.setVisibility(View.VISIBLE);
                    loadmore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadNextCatDataFromApi(page, cat);
                        }
                    });
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);

                }
            }, languageManage.getLanguage(), page + 1, cat);
        } catch (Exception ignored) {

        }


    }

    /**
     * Same steps as loadNextCatDataFromApi for tags. The tag id comes from the idName field
     * instead of a parameter.
     */
    private void loadNextTaggDataFromApi(final int page) {

        loadmore.setVisibility(View.GONE);
        try {
            progressBar2.setVisibility(View.VISIBLE);


            restApi.getTagProducts(new RestApi.OnProductsReceived() {
                @Override
                public void onProductsReceived(List<ProductsActor> productsActors) {
                    progressBar.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    retrytext.setVisibility(View.GONE);
                    productsActorsMain2.size();

                    productsActorsMain2.addAll(productsActors);

                    productsAdapter2 = new ProductsAdapter(getContext(), productsActorsMain2, languageManage);
                    // Saves and restores the layout manager state around setAdapter, as on the
                    // category path, so the grid does not jump back to the top.
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    recyclerView.setAdapter(productsAdapter2);
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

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
                    // Retrying captures this page, so the request repeats with page + 1 against
                    // the current idName.
                    loadmore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadNextTaggDataFromApi(page);
                        }
                    });
                }
            }, languageManage.getLanguage(), page + 1, idName);
        } catch (Exception ignored) {

        }


    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases restApi when one was created. It may have been replaced when the view was
        // recreated.
        if (restApi != null)
            restApi.destroy();
    }


}
